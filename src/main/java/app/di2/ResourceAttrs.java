/*
 * Holds public static int arrays of attribute ids, some as raw numbers and some as R.attr
 * references, with no other members.
 */
package app.di2;

import com.norderel.addmusictovideo.R;

public abstract class ResourceAttrs {
  /**
   * Final fixes only the array reference, so any code can still overwrite individual entries.
   */
  public static final int[] twoAttrIds = {2130969290, 2130970235};

  public static final int[] firstAttrIds = {2130968678, 2130968853, 2130968854, 2130968855, 2130968856, 2130969557, 2130970189, 2130970237};

  public static final int[] secondAttrIds = {R.attr.seekHighlightColor, R.attr.seekMaxValue, R.attr.seekLineColor, R.attr.seekEndProgress, R.attr.seekStartProgress, R.attr.seekProgress, R.attr.seekLabelColor, R.attr.seekLabelTextSize};

  public static final int[] thirdAttrIds = {2130968753, 2130968754, 2130968777, 2130969889, 2130969892};

  public static final int[] singleAttrId = {R.attr.trimShowBackground};
}

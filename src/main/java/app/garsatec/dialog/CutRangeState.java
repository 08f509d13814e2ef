package app.garsatec.dialog;

import app.media.LoadingViewModel;

/**
 * Working cut values for the dialog. CutSeekListener keeps startValue + endValue at or below
 * maxValue.
 */
public final class CutRangeState extends LoadingViewModel {
   public float endValue;
   public float maxValue;
   public float startValue;

   /** The chosen range, as the dialog's confirm button reads it. */
   public final float getStart() {
      return startValue;
   }

   public final float getEnd() {
      return endValue;
   }
}

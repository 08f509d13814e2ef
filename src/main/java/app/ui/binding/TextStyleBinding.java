/*
 * Keeps each view of the text style page in a final field, with the ScrollView as the root that
 * getRoot returns. The constructor takes 25 views in a fixed order and stores several of them
 * under two field names. Both names of such a pair refer to one object, so a change made through
 * either name shows through the other. Nothing here creates or finds views; callers pass in views
 * already taken from the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.kyleduo.switchbutton.SwitchButton;

/** Text style page (layout 2131558577); views under the names the page and its listeners read them by. */
public final class TextStyleBinding implements ViewBinding {
  /**
   * The page's outermost view; as a ScrollView it lets its single child scroll when that child is
   * taller than the space given.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cslBackground;

  @NonNull
  public final ConstraintLayout cslBackgroundOptions;

  /**
   * Typed as LinearLayoutCompat, unlike the other csl fields, which are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayoutCompat cslShadow;

  @NonNull
  public final ConstraintLayout cslTextColor;

  @NonNull
  public final RecyclerView rvBackgroundColor;

  @NonNull
  public final RecyclerView rvTextShadow;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final AppCompatSeekBar sbBackgroundAlpha;

  @NonNull
  public final AppCompatSeekBar sbOpacity;

  @NonNull
  public final AppCompatSeekBar sbShadowSize;

  @NonNull
  public final AppCompatSeekBar sbShadowX;

  @NonNull
  public final AppCompatSeekBar sbTextAlpha;

  @NonNull
  public final SwitchButton switchShadow;

  @NonNull
  public final SwitchButton switchBackground;

  /**
   * Holds the same SwitchButton as switchBackground, so reading or toggling either field acts on
   * one view.
   */
  @NonNull
  public final SwitchButton switchBackgroundFull;

  @NonNull
  public final LinearLayout tabBackground;

  /**
   * Same LinearLayout as tabBackground; llShadow and llTextColor likewise share their objects with
   * tabShadow and tabTextColor.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout tabShadow;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final LinearLayout tabTextColor;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final TextView tvBackgroundAlpha;

  /**
   * Same TextView as tvBackgroundAlpha, so text set through either name replaces what the other
   * showed.
   */
  @NonNull
  public final TextView tvValueBackgroundAlpha;

  @NonNull
  public final TextView tvBackgroundFull;

  @NonNull
  public final TextView tvBackgroundSpacing;

  /**
   * Same TextView as tvBackgroundSpacing.
   */
  @NonNull
  public final TextView tvValueOpacity;

  @NonNull
  public final TextView tvShadowAmount;

  /**
   * Same TextView as tvShadowAmount.
   */
  @NonNull
  public final TextView tvValueSizeShadow;

  @NonNull
  public final TextView tvShadowOpacity;

  /**
   * Same TextView as tvShadowOpacity.
   */
  @NonNull
  public final TextView tvValueXShadow;

  @NonNull
  public final TextView tvTextAlpha;

  /**
   * Same TextView as tvTextAlpha.
   */
  @NonNull
  public final TextView tvValueTextAlpha;

  @NonNull
  public final View viewBlockBackground;

  /**
   * Parameters fill fields by position, not by name. For example, textView7 fills both
   * tvBackgroundSpacing and tvValueOpacity, and switchButton2 fills both switchBackground and
   * switchBackgroundFull. Many parameters share a type, so passing views in another order binds
   * the wrong widgets without any compile error.
   */
  public TextStyleBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull AppCompatSeekBar appCompatSeekBar, @NonNull AppCompatSeekBar appCompatSeekBar2, @NonNull AppCompatSeekBar appCompatSeekBar3, @NonNull AppCompatSeekBar appCompatSeekBar4, @NonNull AppCompatSeekBar appCompatSeekBar5, @NonNull SwitchButton switchButton, @NonNull SwitchButton switchButton2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView14, @NonNull View separatorView) {
    this.rootView = rootView;
    this.cslBackground = constraintLayout;
    this.cslBackgroundOptions = constraintLayout2;
    this.cslShadow = linearLayoutCompat;
    this.cslTextColor = constraintLayout3;
    this.rvBackgroundColor = recyclerView;
    this.rvTextShadow = recyclerView2;
    this.rvTextColor = recyclerView3;
    this.sbBackgroundAlpha = appCompatSeekBar;
    this.sbOpacity = appCompatSeekBar2;
    this.sbShadowSize = appCompatSeekBar3;
    this.sbShadowX = appCompatSeekBar4;
    this.sbTextAlpha = appCompatSeekBar5;
    this.switchShadow = switchButton;
    this.switchBackground = switchButton2;
    this.switchBackgroundFull = switchButton2;
    this.tabBackground = linearLayout2;
    this.llBackground = linearLayout2;
    this.tabShadow = linearLayout3;
    this.llShadow = linearLayout3;
    this.tabTextColor = linearLayout4;
    this.llTextColor = linearLayout4;
    this.tvBackgroundAlpha = textView4;
    this.tvValueBackgroundAlpha = textView4;
    this.tvBackgroundFull = textView5;
    this.tvBackgroundSpacing = textView7;
    this.tvValueOpacity = textView7;
    this.tvShadowAmount = textView10;
    this.tvValueSizeShadow = textView10;
    this.tvShadowOpacity = textView12;
    this.tvValueXShadow = textView12;
    this.tvTextAlpha = textView14;
    this.tvValueTextAlpha = textView14;
    // viewBlockBackground receives the parameter named separatorView.
    this.viewBlockBackground = separatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

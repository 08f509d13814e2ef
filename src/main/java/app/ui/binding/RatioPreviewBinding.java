/*
 * Holds the views of a screen with a LinearLayout root: the back, done and info frames and two
 * RecyclerViews. Each list is reachable under two names, rvBackground/backgroundList and
 * rvRatio/ratioList, and both names refer to the same object. An adapter or scroll position set
 * through one name therefore shows through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RatioPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final FrameLayout btnInfo;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final RecyclerView rvRatio;

  @NonNull
  public final RecyclerView ratioList;

  /**
   * Takes six views but fills eight fields, copying each RecyclerView into its second name.
   */
  public RatioPreviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack, @NonNull FrameLayout btnDone, @NonNull FrameLayout btnInfo, @NonNull RecyclerView rvBackground, @NonNull RecyclerView rvRatio) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnInfo = btnInfo;
    this.rvBackground = rvBackground;
    this.backgroundList = rvBackground;
    this.rvRatio = rvRatio;
    this.ratioList = rvRatio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

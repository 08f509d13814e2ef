/*
 * Holds the views of a quality choice: layoutFullHd, layoutHd and layoutSd rows as LinearLayouts,
 * two marker ImageViews, a next button and a divider view. All sit under a ConstraintLayout root
 * and are stored as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QualityPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutFullHd;

  @NonNull
  public final LinearLayout layoutSd;

  @NonNull
  public final LinearLayout layoutHd;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgVip1080;

  @NonNull
  public final ImageView imgVip720;

  @NonNull
  public final View viewLine;

  /**
   * layoutFullHd, layoutSd and layoutHd share one type and arrive in that order, with layoutSd
   * before layoutHd. A caller that lists them in another order still compiles but swaps the rows.
   */
  public QualityPickerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutFullHd, @NonNull LinearLayout layoutSd, @NonNull LinearLayout layoutHd, @NonNull TextView btnNext, @NonNull ImageView imgVip1080, @NonNull ImageView imgVip720, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutFullHd = layoutFullHd;
    this.layoutSd = layoutSd;
    this.layoutHd = layoutHd;
    this.btnNext = btnNext;
    this.imgVip1080 = imgVip1080;
    this.imgVip720 = imgVip720;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds the launch screen's root layout, a Lottie animation view and the tvActionAds text view,
 * each passed in by the caller and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvActionAds;

  public ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottieView, @NonNull TextView tvActionAds) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvActionAds = tvActionAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout stored as rootView, the top of this layout's view tree.
    return rootView;
  }
}

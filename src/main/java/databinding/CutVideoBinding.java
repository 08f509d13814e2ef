/*
 * Adds nothing to ExportCutVideoBinding; it exposes the same views under another class name.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import binding.ExportCutVideoBinding;

/** The cut export screen's binding under the name its activity uses. */
public final class CutVideoBinding extends ExportCutVideoBinding {
  /**
   * Forwards all 17 views unchanged and in order. Many share a type (FrameLayout, LinearLayout,
   * TextView), so swapping two of them would still compile while binding the wrong view.
   */
  public CutVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameAction, @NonNull TextView tvCancel, @NonNull FrameLayout btnBack, @NonNull FrameLayout frameCard, @NonNull LinearLayout btnMergeVideo, @NonNull RoundedImageView imgPoster, @NonNull LinearLayout btnPelroLin, @NonNull LinearLayout btnSave, @NonNull FrameLayout frameBadge, @NonNull LottieAnimationView animationView, @NonNull NestedScrollView layoutExportSuccess, @NonNull ConstraintLayout layoutExporting, @NonNull FrameLayout layoutHeader, @NonNull TextView tvTermsLink, @NonNull TextView tvPath, @NonNull TextView tvProgress) {
    super(rootView, frameAction, tvCancel, btnBack, frameCard, btnMergeVideo, imgPoster, btnPelroLin, btnSave, frameBadge, animationView, layoutExportSuccess, layoutExporting, layoutHeader, tvTermsLink, tvPath, tvProgress);
  }
}

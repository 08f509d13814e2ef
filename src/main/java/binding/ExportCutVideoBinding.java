/*
 * Holds typed references to the cut export screen's views so its code can read them without
 * lookups. The constructor only stores what it is given, and getRoot returns the root
 * ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of the cut export screen (activity_export_cut_video); its screen builds the
 * databinding.CutVideoBinding form of it.
 */
public class ExportCutVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot, so this is the view that stands for the binding as a whole.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout frameCard;

  @NonNull
  public final LinearLayout btnMergeVideo;

  @NonNull
  public final RoundedImageView imgPoster;

  @NonNull
  public final LinearLayout btnPelroLin;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final FrameLayout frameBadge;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The finished state is a scrolling NestedScrollView, unlike the exporting state below, which is
   * a ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView layoutExportSuccess;

  @NonNull
  public final ConstraintLayout layoutExporting;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final TextView tvTermsLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvProgress;

  public ExportCutVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameAction, @NonNull TextView tvCancel, @NonNull FrameLayout btnBack, @NonNull FrameLayout frameCard, @NonNull LinearLayout btnMergeVideo, @NonNull RoundedImageView imgPoster, @NonNull LinearLayout btnPelroLin, @NonNull LinearLayout btnSave, @NonNull FrameLayout frameBadge, @NonNull LottieAnimationView animationView, @NonNull NestedScrollView layoutExportSuccess, @NonNull ConstraintLayout layoutExporting, @NonNull FrameLayout layoutHeader, @NonNull TextView tvTermsLink, @NonNull TextView tvPath, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.frameAction = frameAction;
    this.tvCancel = tvCancel;
    this.btnBack = btnBack;
    this.frameCard = frameCard;
    this.btnMergeVideo = btnMergeVideo;
    this.imgPoster = imgPoster;
    this.btnPelroLin = btnPelroLin;
    this.btnSave = btnSave;
    this.frameBadge = frameBadge;
    this.animationView = animationView;
    this.layoutExportSuccess = layoutExportSuccess;
    this.layoutExporting = layoutExporting;
    this.layoutHeader = layoutHeader;
    this.tvTermsLink = tvTermsLink;
    this.tvName = tvTermsLink;
    this.tvPath = tvPath;
    this.tvProgress = tvProgress;
  }

  /**
   * Returns the stored root directly; nothing is inflated or looked up on each call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

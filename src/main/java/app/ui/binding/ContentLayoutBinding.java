package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a {@link ConstraintLayout} root and a nested binding.
 */
public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  public final IncludedBinding includedBinding;

  /** The same nested binding under the name the preview screen reads. */
  @NonNull
  public final IncludedBinding layoutPreviewVideo;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * There is no inflate method here; includedBinding is stored as given, and nothing checks that
   * its root sits inside rootView.
   */
  public ContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludedBinding includedBinding) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.layoutPreviewVideo = includedBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

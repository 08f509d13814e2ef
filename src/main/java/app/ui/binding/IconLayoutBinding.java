package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a {@link ConstraintLayout} root and one image view.
 */
public final class IconLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** rootView under the name the media list adapter reads. */
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  /** The same view under the name the adapter reads. */
  @NonNull
  public final ImageView image;

  public IconLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.root = rootView;
    this.iconImage = iconImage;
    this.image = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

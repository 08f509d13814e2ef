/*
 * Holds one image cell: an image view, a number label and an overlay frame over a ConstraintLayout
 * root, all supplied through the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frOver;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvNumber;

  /**
   * Arguments are stored in the order given, with no lookup or checks.
   */
  public ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frOver, @NonNull AppCompatImageView imageView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.frOver = frOver;
    this.imageView = imageView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds a FrameLayout root, an action ImageView and a rounded thumbnail for one item, each stored
 * as passed; getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoItemBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final RoundedImageView thumbnail;

  public VideoItemBinding2(@NonNull FrameLayout rootView, @NonNull ImageView actionButton, @NonNull RoundedImageView thumbnail) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds the views of one grid cell: an action FrameLayout, a rounded thumbnail image and three
 * texts, all stored as passed, with the ConstraintLayout root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionView;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextView extensionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resolutionText;

  /**
   * extensionText, nameText and resolutionText are all TextViews taken in that order, so the order
   * of the arguments alone decides which label each field names.
   */
  public VideoGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout actionView, @NonNull RoundedImageView thumbnail, @NonNull TextView extensionText, @NonNull TextView nameText, @NonNull TextView resolutionText) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.thumbnail = thumbnail;
    this.extensionText = extensionText;
    this.nameText = nameText;
    this.resolutionText = resolutionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

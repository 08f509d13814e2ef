/*
 * Binds a row made of a frame, two images and a label on a ConstraintLayout root, for the row
 * holders and the audio row. inflate finds each required child by ID and builds the binding, or
 * throws naming the first missing ID. The constructor stores two aliases: root for the root and
 * ivVip for the second image.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /** The root under the name the row holders read. */
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView labelText;

  /** The VIP icon, as the audio row reads it. */
  @NonNull
  public final ImageView ivVip;

  /**
   * root is the same object as rootView and ivVip the same as imageTwo, so changing the image
   * through either name affects the one view.
   */
  public ImageFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.root = rootView;
    this.frame = frame;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.labelText = labelText;
    this.ivVip = imageTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent while leaving the adding to the caller, which RecyclerView-style holders need.
    View rootView = inflater.inflate(2131558627, parent, false);
    int id;
    missingId: {
      id = 2131362397;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131362523;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362547;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131363416;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type would fail here
      // with a ClassCastException.
      return new ImageFrameBinding((ConstraintLayout) rootView, frame, imageOne, imageTwo,
          labelText);
    }
    // id still holds the last ID tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a layout with a FrameLayout root and looks up two child frames and a title by resource
 * ID in a fixed order. The first one absent causes a throw naming its resource; otherwise the
 * three go to the constructor with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding with a {@link FrameLayout} root, two child frames and a title.
 */
public final class ThreeFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The root comes first here, though rootFrame is declared last; only the argument order has to
   * match inflate's call.
   */
  public ThreeFrameBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameSecond, @NonNull TextView titleText) {
    this.rootFrame = rootFrame;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ThreeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so it is detached and the root's own layout attributes are not
    // applied.
    View rootView = inflater.inflate(2131558545, null, false);
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362107;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = 2131362149;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = 2131363450;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new ThreeFrameBinding((FrameLayout) rootView, frameFirst, frameSecond, titleText);
    }
    // If frameFirst is found but frameSecond is not, id holds frameSecond's value and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

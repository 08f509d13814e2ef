/*
 * Holds the views of a dialog with a close frame and two option controls under a FrameLayout root.
 * The constructor stores what it is given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OptionsDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final LinearLayout firstOptionButton;

  @NonNull
  public final TextView secondOptionButton;

  /**
   * lastView is typed as plain View, so only View methods such as visibility and click listeners
   * are available without a cast.
   */
  @NonNull
  public final View lastView;

  public OptionsDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout closeButton, @NonNull LinearLayout firstOptionButton, @NonNull TextView secondOptionButton, @NonNull View lastView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.lastView = lastView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

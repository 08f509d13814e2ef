/*
 * Holds a dialog's settings and close frames, an inner rootFrame and a message TextView inside an
 * outer FrameLayout root, stored as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout settingsButton;

  @NonNull
  public final FrameLayout closeButton;

  /**
   * rootFrame is a separate field from rootView. getRoot returns rootView, not this frame, even if
   * the caller passes the same view for both.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView messageText;

  public PermissionDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout settingsButton, @NonNull FrameLayout closeButton, @NonNull FrameLayout rootFrame, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.closeButton = closeButton;
    this.rootFrame = rootFrame;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

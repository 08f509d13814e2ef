/*
 * Holds a FrameLayout root with cancel and confirm frames.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final FrameLayout confirmButton;

  /**
   * cancelButton and confirmButton share a type, so argument order alone keeps them apart;
   * swapping them compiles and reverses the actions.
   */
  public DialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cancelButton, @NonNull FrameLayout confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

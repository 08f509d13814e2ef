/*
 * Holds a FrameLayout root and a single TextView used as a button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAudioOptionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * Both views are stored in final fields, so the button reference is fixed for the binding's
   * life.
   */
  public DialogAudioOptionsBinding(@NonNull FrameLayout rootView, @NonNull TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

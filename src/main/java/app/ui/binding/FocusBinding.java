/*
 * Binds a ConstraintLayout root and one plain View named viewFocus, and does nothing beyond
 * storing both and returning the root.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FocusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewFocus;

  public FocusBinding(@NonNull ConstraintLayout rootView, @NonNull View viewFocus) {
    this.rootView = rootView;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

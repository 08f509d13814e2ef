/*
 * Wraps one ConstraintLayout as a ViewBinding with no child fields; getRoot hands back that same
 * layout.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GarsaTecDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GarsaTecDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

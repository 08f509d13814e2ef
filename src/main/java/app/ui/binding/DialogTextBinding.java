/*
 * Binds a text dialog layout whose ConstraintLayout root holds one TextView that is reachable
 * under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tv;

  public DialogTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    // tv is the same TextView object as tvAction, so text or listeners set through either field
    // act on one view.
    this.tv = tvAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds the views of a permission prompt: allow and cancel buttons plus title, message and
 * description texts. All of them are AppCompatTextViews under a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAllow;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * All five child parameters share the AppCompatTextView type, so their order is the only thing
   * tying each argument to its field. A swapped pair compiles and binds the wrong view.
   */
  public PermissionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnAllow, @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

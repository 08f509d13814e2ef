/*
 * Holds the four views of one layout as final fields so callers can read them without lookups; the
 * constructor only stores what it is passed, and getRoot returns the ConstraintLayout at the top
 * of the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TermBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final View btnNext;

  @NonNull
  public final TextView tvTermAndPolicy;

  public TermBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTerm, @NonNull View btnNext, @NonNull TextView tvTermAndPolicy) {
    this.rootView = rootView;
    this.tvTerm = tvTerm;
    this.btnNext = btnNext;
    this.tvTermAndPolicy = tvTermAndPolicy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

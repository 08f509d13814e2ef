/*
 * Holds one option entry: a ConstraintLayout root and its single tvOption TextView, both stored as
 * passed in. getRoot returns the root so callers can attach or recycle it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOption;

  public ItemOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a {@link ConstraintLayout} root and one text view.
 */
public final class TextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /** The root under the name the row holders read. */
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  public TextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

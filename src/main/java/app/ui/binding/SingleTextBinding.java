/*
 * Holds a ConstraintLayout root and a single TextView, which the fragment reads as textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  /** The same view under the name the fragment reads. */
  @NonNull
  public final TextView textView;

  /**
   * text and textView are assigned the same object, so setting text through either name updates
   * the one view.
   */
  public SingleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
    this.textView = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

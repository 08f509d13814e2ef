/*
 * Holds a LinearLayout root and one LinearLayout panel, which the warning dialog reads as its OK
 * button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout panel;
  /** The panel (the OK button) under the name the warning dialog reads. */
  public final LinearLayout btnOk;

  /**
   * btnOk is the same object as panel, so a click listener set through either name is set on the
   * one view.
   */
  public LinearPairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panel) {
    this.rootView = rootView;
    this.panel = panel;
    this.btnOk = panel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

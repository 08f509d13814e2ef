/*
 * Holds a FrameLayout root and a single FrameLayout panel, both supplied by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout panel;

  public FramePairBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout panel) {
    this.rootView = rootView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

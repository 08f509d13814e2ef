package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding over a layout with no bound views: kind 0 wraps a ConstraintLayout root, kind 1 an
 * included FrameLayout.
 */
public final class BlankBinding implements ViewBinding {
  @NonNull
  public final ViewGroup root;

  public final int kind;

  /** The root under the name the cut screen's save reads it (the loading overlay). */
  @NonNull
  public final ViewGroup progressOverlay;

  public BlankBinding(@NonNull ViewGroup root, int kind) {
    this.root = root;
    this.kind = kind;
    this.progressOverlay = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root, an OK text and a second FrameLayout named layoutRoot, stored
 * separately.
 */
public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView actionOk;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * rootView and layoutRoot are separate arguments; getRoot returns rootView, not layoutRoot.
   */
  public DialogInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView actionOk, @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.actionOk = actionOk;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

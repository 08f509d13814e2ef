/*
 * Pairs a FrameLayout root with one text view supplied by the caller. There is no inflate method
 * and no lookup here, so whoever builds it must pass views that already exist, and getRoot hands
 * back that same frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a {@link FrameLayout} root and one text view.
 */
public final class FrameTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView labelText;

  public FrameTextBinding(@NonNull FrameLayout rootFrame, @NonNull TextView labelText) {
    this.rootFrame = rootFrame;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrame;
  }
}

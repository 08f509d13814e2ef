/*
 * Binds an exit dialog layout: a ConstraintLayout root with dismiss and exit CardView buttons and
 * a FrameLayout for native ad content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExitAppDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView dismissButton;

  @NonNull
  public final CardView exitButton;

  /**
   * Only the container itself is bound, and anything later placed inside it is not tracked by this
   * binding.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  public ExitAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView dismissButton, @NonNull CardView exitButton, @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.exitButton = exitButton;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

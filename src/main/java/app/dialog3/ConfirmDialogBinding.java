/*
 * Holds a FrameLayout root and one TextView, both handed in by whoever inflates the layout.
 * getRoot returns the root for use as the dialog's content.
 */
package app.dialog3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView partialMime;

  public ConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView partialMime) {
    this.rootView = rootView;
    this.partialMime = partialMime;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the same FrameLayout passed to the constructor, typed as a plain View.
    return rootView;
  }
}

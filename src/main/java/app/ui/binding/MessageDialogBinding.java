/*
 * Holds a message dialog's views: an ok TextView and two description TextViews inside a
 * FrameLayout root, stored as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView firstDescription;

  @NonNull
  public final TextView secondDescription;

  /**
   * okButton, firstDescription and secondDescription are all TextViews, so the constructor cannot
   * catch two of them passed in the wrong order.
   */
  public MessageDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView okButton, @NonNull TextView firstDescription, @NonNull TextView secondDescription) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.firstDescription = firstDescription;
    this.secondDescription = secondDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

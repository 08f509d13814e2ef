/*
 * Holds a record ImageView and its ConstraintLayout root, both stored as passed; getRoot returns
 * the root, and recordButton is the only child view bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VoiceRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView recordButton;

  public VoiceRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView recordButton) {
    this.rootView = rootView;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

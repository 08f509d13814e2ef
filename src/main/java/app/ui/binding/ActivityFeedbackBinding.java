/*
 * Holds direct references to the feedback screen's root layout, back button, send button and
 * feedback text field. The screen can then use them without looking views up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final AppCompatEditText edFeedback;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBack, @NonNull TextView btnSend, @NonNull AppCompatEditText edFeedback) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.edFeedback = edFeedback;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout stored as rootView; the ViewBinding contract asks for the
    // top view of the layout.
    return rootView;
  }
}

/*
 * Holds the views of a conversion dialog: yes, no and cancel texts, a notice text, and a progress
 * frame with a progress text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ConvertFileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * The three buttons share the TextView type, so argument order cancel, no, yes is the only thing
   * keeping them apart; a swap would still compile and bind listeners to the wrong texts.
   */
  public ConvertFileBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull FrameLayout layoutProgress, @NonNull TextView tvNotice, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.layoutProgress = layoutProgress;
    this.tvNotice = tvNotice;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout root, which is a different view from layoutProgress unless the
    // caller passed the same one twice.
    return rootView;
  }
}

/*
 * Holds ready-found views of a dialog layout with a ConstraintLayout root: the btnApply and
 * btnChangeMusic frames, the btnClose and btnCutMusic rows, and the tvAudioName, tvCurrentDuration
 * and tvDuration text views. The binding does no lookup of its own. The caller finds each view and
 * passes it in, and getRoot hands back the ConstraintLayout for display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuaveRioDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnApply;

  @NonNull
  public final FrameLayout btnChangeMusic;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnCutMusic;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stores each argument in the field of the same name, in order. The parameters share types
   * pairwise, so swapping two frames or two texts compiles and silently binds the wrong view.
   */
  public QuaveRioDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnApply, @NonNull FrameLayout btnChangeMusic, @NonNull LinearLayout btnClose, @NonNull LinearLayout btnCutMusic, @NonNull TextView tvAudioName, @NonNull TextView tvCurrentDuration, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnChangeMusic = btnChangeMusic;
    this.btnClose = btnClose;
    this.btnCutMusic = btnCutMusic;
    this.tvAudioName = tvAudioName;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

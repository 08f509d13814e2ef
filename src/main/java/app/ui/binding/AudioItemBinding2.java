/*
 * Holds the views of an audio row with delete, edit, play and vip icons plus a duration text;
 * rootView and root hold the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AudioItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /** The root under the name the row holders read. */
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAudioDuration;

  /**
   * The four ImageView parameters share one type, so swapping two arguments still compiles;
   * callers must pass them in the order delete, edit, play, vip.
   */
  public AudioItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDelete, @NonNull ImageView imgEdit, @NonNull ImageView imgPlay, @NonNull ImageView ivVip, @NonNull TextView tvAudioDuration) {
    this.rootView = rootView;
    this.root = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgPlay = imgPlay;
    this.ivVip = ivVip;
    this.tvAudioDuration = tvAudioDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

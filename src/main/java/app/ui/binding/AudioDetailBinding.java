/*
 * Holds the views of an audio details layout: a ConstraintLayout root, a CardView action button,
 * and name, duration and bitrate texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AudioDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView btnAction;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  /**
   * Each argument is stored one to one in its own final field with no aliasing.
   */
  public AudioDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnAction, @NonNull TextView tvBitrate, @NonNull TextView tvDuration, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvBitrate = tvBitrate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds one row's views under a ConstraintLayout root: the ivWave and ivVip images, the ivCover
 * RoundedImageView, and the tvDuration and tvName texts. The constructor only stores what it is
 * given, so every lookup happens in the caller. getRoot returns the row for its holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SoundItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  /**
   * The views are stored exactly as passed, with no defaults or checks, and stay fixed for the
   * instance's life.
   */
  public SoundItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWave, @NonNull RoundedImageView ivCover, @NonNull ImageView ivVip, @NonNull TextView tvDuration, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivWave = ivWave;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

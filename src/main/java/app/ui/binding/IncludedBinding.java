/*
 * Holds the views of a media preview: a PlayerView, a toggle card, a seek bar with position and
 * duration texts, a progress bar, and back, home, rename, share and delete controls. Every view
 * comes in through the constructor, which stores them without lookups, and getRoot returns the
 * outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class IncludedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final FrameLayout btnRename;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final CardView btnToggle;

  @NonNull
  public final AppCompatImageView ivRotate;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  /**
   * progressText adds no view of its own. The constructor points it at tvPosition, so text written
   * through progressText replaces the position label.
   */
  @NonNull
  public final TextView progressText;

  /**
   * Takes sixteen views in a fixed order. Several share a type, such as the four FrameLayout
   * buttons and the three AppCompatImageViews, so swapping two arguments of the same type compiles
   * and silently binds the wrong view.
   */
  public IncludedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBack, @NonNull AppCompatImageView btnDelete, @NonNull FrameLayout btnHome, @NonNull FrameLayout btnRename, @NonNull FrameLayout btnShare, @NonNull CardView btnToggle, @NonNull AppCompatImageView ivRotate, @NonNull AppCompatImageView ivToggle, @NonNull ConstraintLayout layoutController, @NonNull ConstraintLayout layoutPreview, @NonNull PlayerView playerView, @NonNull ProgressBar progress, @NonNull SeekBar sbProgress, @NonNull TextView tvDuration, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnHome = btnHome;
    this.btnRename = btnRename;
    this.btnShare = btnShare;
    this.btnToggle = btnToggle;
    this.ivRotate = ivRotate;
    this.ivToggle = ivToggle;
    this.layoutController = layoutController;
    this.layoutPreview = layoutPreview;
    this.playerView = playerView;
    this.progress = progress;
    this.sbProgress = sbProgress;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.progressText = tvPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds the views of a media preview with playback: a play CardView, a seek bar with position and
 * duration texts, a title, a cover image, a banner container, and close, share, rename, edit,
 * delete and menu frames. All come through the constructor and are stored as given, except
 * ivCover, which is derived as a second name for coverImage. getRoot returns the outer
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PreviewAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final FrameLayout shareButton;

  @NonNull
  public final FrameLayout renameButton;

  @NonNull
  public final FrameLayout editButton;

  @NonNull
  public final FrameLayout deleteButton;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final CardView playButton;

  @NonNull
  public final CardView thumbnail;

  @NonNull
  public final AppCompatImageView coverImage;

  /**
   * ivCover has no constructor parameter. It is set to coverImage, so loading an image through
   * either name fills the same AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * moreMenuButton is its own parameter, separate from moreButton, though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout moreMenuButton;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView positionText;

  /**
   * Takes seventeen views in order. Eight are FrameLayouts and two are CardViews, so arguments of
   * those types can be swapped without a compile error and bind the wrong control.
   */
  public PreviewAudioBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout closeButton, @NonNull FrameLayout shareButton, @NonNull FrameLayout renameButton, @NonNull FrameLayout editButton, @NonNull FrameLayout deleteButton, @NonNull FrameLayout moreButton, @NonNull CardView playButton, @NonNull CardView thumbnail, @NonNull AppCompatImageView coverImage, @NonNull ConstraintLayout titleLayout, @NonNull FrameLayout moreMenuButton, @NonNull AppCompatSeekBar seekBar, @NonNull TextView titleText, @NonNull TextView durationText, @NonNull TextView positionText) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.renameButton = renameButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.moreButton = moreButton;
    this.playButton = playButton;
    this.thumbnail = thumbnail;
    this.coverImage = coverImage;
    this.ivCover = coverImage;
    this.titleLayout = titleLayout;
    this.moreMenuButton = moreMenuButton;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.durationText = durationText;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

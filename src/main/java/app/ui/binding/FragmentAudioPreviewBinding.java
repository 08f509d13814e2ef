/*
 * Binds an audio preview screen. Its LinearLayout root holds close, download, play, use and
 * add-to-list controls, a cover image in a CardView, an AudioPreviewSeekBar, a separate SeekBar, a
 * ProgressBar, a VIP icon and TextViews for name, artist, genre, duration, time and feature info.
 * The constructor takes twenty views and publishes many of them again under extra names, so
 * several fields share one object. Only tvDownload is found instead of passed in, and it is looked
 * up last, after every other field is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norderel.addmusictovideo.customview.audio_preview.AudioPreviewSeekBar;

public final class FragmentAudioPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AudioPreviewSeekBar audioPreviewSeekbar;

  @NonNull
  public final AudioPreviewSeekBar seekBar;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final FrameLayout btnDownload;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final FrameLayout btnUse;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final FrameLayout flAddToList;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivTogglePlay;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout layoutFeatureInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar sbPreview;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvFeatureInfo;

  @NonNull
  public final TextView tvCannotLoadWave;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /** The names the preview binder reads: title, current time, cover, and the download label. */
  public final TextView tvTitle;

  public final TextView tvCurrentTime;

  public final RoundedImageView ivThumbnail;

  public final TextView tvDownload;

  public final TextView tvInfo;

  public FragmentAudioPreviewBinding(@NonNull LinearLayout rootView, @NonNull AudioPreviewSeekBar audioPreviewSeekbar, @NonNull TextView btnClose, @NonNull FrameLayout btnDownload, @NonNull FrameLayout btnPlay, @NonNull FrameLayout btnUse, @NonNull CardView cardCover, @NonNull FrameLayout flAddToList, @NonNull RoundedImageView ivCover, @NonNull ImageView ivTogglePlay, @NonNull ImageView ivVip, @NonNull ConstraintLayout layoutFeatureInfo, @NonNull ProgressBar progressBar, @NonNull SeekBar sbPreview, @NonNull TextView tvArtist, @NonNull TextView tvFeatureInfo, @NonNull TextView tvGenre, @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.audioPreviewSeekbar = audioPreviewSeekbar;
    // seekBar is the same AudioPreviewSeekBar as audioPreviewSeekbar. It is not sbPreview, which
    // is a separate android SeekBar.
    this.seekBar = audioPreviewSeekbar;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnPlay = btnPlay;
    this.btnUse = btnUse;
    this.cardCover = cardCover;
    // cvSeekBar is the cover CardView itself, the same object as cardCover.
    this.cvSeekBar = cardCover;
    this.flAddToList = flAddToList;
    this.ivCover = ivCover;
    this.ivTogglePlay = ivTogglePlay;
    this.ivVip = ivVip;
    this.layoutFeatureInfo = layoutFeatureInfo;
    this.progressBar = progressBar;
    this.sbPreview = sbPreview;
    this.tvArtist = tvArtist;
    this.tvFeatureInfo = tvFeatureInfo;
    // tvCannotLoadWave, and tvInfo below, are both tvFeatureInfo. Text set through any of the
    // three names lands in the same TextView, and the last write wins.
    this.tvCannotLoadWave = tvFeatureInfo;
    this.tvGenre = tvGenre;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTime = tvTime;
    // These four aliases take their values from constructor parameters, not from a lookup, so they
    // are non-null whenever the views passed in are.
    this.tvTitle = tvName;
    this.tvCurrentTime = tvTime;
    this.ivThumbnail = ivCover;
    this.tvInfo = tvFeatureInfo;
    // Searches only inside btnDownload, not the whole root. The result is null when no descendant
    // of btnDownload has id tv_download, and the cast throws ClassCastException if the matching
    // view is not a TextView.
    this.tvDownload = (TextView) btnDownload.findViewById(com.norderel.addmusictovideo.R.id.tv_download);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

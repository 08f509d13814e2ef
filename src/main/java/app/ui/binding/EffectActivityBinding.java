/*
 * Binds the effect screen layout. Its ConstraintLayout root holds back, reset, save, previous and
 * next FrameLayout buttons, a play ImageView, an EffectAudioSeekbar, a RecyclerView of effects and
 * a nested BlankBinding. The constructor takes ten views but fills more fields, because several
 * fields are extra names for an object already stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.EffectAudioSeekbar;

public final class EffectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnReset;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnPrevious;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final FrameLayout btnSave;

  @NonNull
  public final EffectAudioSeekbar seekbar;

  @NonNull
  public final EffectAudioSeekbar audioSeekbar;

  @NonNull
  public final EffectAudioSeekbar seekBar;

  @NonNull
  public final BlankBinding layoutOverlay;

  @NonNull
  public final BlankBinding layoutLoading;

  @NonNull
  public final RecyclerView rvEffect;

  public EffectActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnReset, @NonNull FrameLayout btnBack, @NonNull FrameLayout btnPrevious, @NonNull FrameLayout btnNext, @NonNull ImageView ivPlay, @NonNull FrameLayout btnSave, @NonNull EffectAudioSeekbar seekbar, @NonNull BlankBinding layoutOverlay, @NonNull RecyclerView rvEffect) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnBack = btnBack;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.ivPlay = ivPlay;
    // playButton is the same ImageView as ivPlay, so an icon or listener set under one name is
    // what the other name shows.
    this.playButton = ivPlay;
    this.btnSave = btnSave;
    this.seekbar = seekbar;
    // seekbar, audioSeekbar and seekBar all point at one EffectAudioSeekbar, so any state set
    // under one name is the state of that single view.
    this.audioSeekbar = seekbar;
    this.seekBar = seekbar;
    this.layoutOverlay = layoutOverlay;
    // layoutLoading is the same BlankBinding object as layoutOverlay, so any change made through
    // one field reaches the other.
    this.layoutLoading = layoutOverlay;
    this.rvEffect = rvEffect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

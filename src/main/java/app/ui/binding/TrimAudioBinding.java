/*
 * Holds the views of the audio trim layout: six FrameLayout buttons, a background audio view, a
 * content layout, a loading card, a line view, a wave view and five texts, all stored as passed.
 * getRoot returns the FrameLayout root. One AudioWaveView is stored under three field names, so
 * code that reaches it as audioWaveView, waveView or seekBar works on a single object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.videos.video_edit.ui.audiowave.AudioWaveView;
import com.norderel.addmusictovideo.videos.video_edit.ui.audiowave.BackgroundAudioView;

public final class TrimAudioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnSave;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final FrameLayout btnPlusLeft;

  @NonNull
  public final FrameLayout btnPlusRight;

  @NonNull
  public final FrameLayout btnReduceLeft;

  @NonNull
  public final FrameLayout btnReduceRight;

  @NonNull
  public final BackgroundAudioView backgroundAudioView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CardView layoutLoading;

  @NonNull
  public final View lineView;

  @NonNull
  public final AudioWaveView audioWaveView;

  /**
   * Declared as AudioWaveView and holding the same object as audioWaveView.
   */
  @NonNull
  public final AudioWaveView waveView;

  /**
   * Same AudioWaveView again; the name seekBar does not make it a separate view.
   */
  @NonNull
  public final AudioWaveView seekBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView secondLabelView;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView durationText;

  /**
   * Takes 17 views in a fixed order, and the single audioWaveView parameter fills three fields.
   * Many parameters share the FrameLayout or TextView type, so only the order of the arguments
   * decides which button or label each field gets.
   */
  public TrimAudioBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnSave, @NonNull FrameLayout btnClose, @NonNull FrameLayout btnPlusLeft, @NonNull FrameLayout btnPlusRight, @NonNull FrameLayout btnReduceLeft, @NonNull FrameLayout btnReduceRight, @NonNull BackgroundAudioView backgroundAudioView, @NonNull ConstraintLayout layoutContent, @NonNull CardView layoutLoading, @NonNull View lineView, @NonNull AudioWaveView audioWaveView, @NonNull TextView timeText, @NonNull TextView endTimeText, @NonNull TextView secondLabelView, @NonNull TextView startTimeText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnClose = btnClose;
    this.btnPlusLeft = btnPlusLeft;
    this.btnPlusRight = btnPlusRight;
    this.btnReduceLeft = btnReduceLeft;
    this.btnReduceRight = btnReduceRight;
    this.backgroundAudioView = backgroundAudioView;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.lineView = lineView;
    this.audioWaveView = audioWaveView;
    this.waveView = audioWaveView;
    this.seekBar = audioWaveView;
    this.timeText = timeText;
    this.endTimeText = endTimeText;
    this.secondLabelView = secondLabelView;
    this.startTimeText = startTimeText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

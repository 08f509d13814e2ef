/*
 * Binds a screen built around a DormeTixSeekBar inside a ConstraintLayout root. The root also
 * holds start and end plus and minus FrameLayouts, play, preview, save and back controls, preset
 * and effect LinearLayouts, time, duration and name TextViews, two ad-related FrameLayouts and a
 * nested BlankBinding. The constructor takes twenty-six views and republishes many of them under
 * extra names. The field count therefore overstates the number of distinct views, and each alias
 * is the exact same object as its source field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.customview.audio_cutter.DormeTixSeekBar;

public final class GarsaTecBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DormeTixSeekBar cutterSeekBar;

  @NonNull
  public final DormeTixSeekBar dormeTixSeekBar;

  @NonNull
  public final DormeTixSeekBar waveform;

  @NonNull
  public final FrameLayout topAdFrame;

  @NonNull
  public final FrameLayout previewButton;

  @NonNull
  public final LinearLayout presetButton;

  @NonNull
  public final FrameLayout endPlusButton;

  @NonNull
  public final FrameLayout btnEndIncrease;

  @NonNull
  public final FrameLayout endMinusButton;

  @NonNull
  public final FrameLayout btnEndReduced;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final LinearLayout effectButton;

  @NonNull
  public final FrameLayout startPlusButton;

  @NonNull
  public final FrameLayout btnStartIncrease;

  @NonNull
  public final FrameLayout startMinusButton;

  @NonNull
  public final FrameLayout btnStartReduced;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout saveButton;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ConstraintLayout layoutStart;

  @NonNull
  public final ConstraintLayout layoutEnd;

  @NonNull
  public final FrameLayout frameWave;

  @NonNull
  public final BlankBinding layoutLoading;

  @NonNull
  public final BlankBinding adsLayout;

  /** The loading layout (progressOverlay is its root), as the save reads it. */
  @NonNull
  public final BlankBinding layout;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView effectNameText;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView audioNameText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView selectedDurationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvWave;

  public GarsaTecBinding(@NonNull ConstraintLayout rootView, @NonNull DormeTixSeekBar cutterSeekBar, @NonNull FrameLayout topAdFrame, @NonNull FrameLayout previewButton, @NonNull LinearLayout presetButton, @NonNull FrameLayout endPlusButton, @NonNull FrameLayout endMinusButton, @NonNull TextView resetText, @NonNull LinearLayout effectButton, @NonNull FrameLayout startPlusButton, @NonNull FrameLayout startMinusButton, @NonNull ImageView playButton, @NonNull FrameLayout saveButton, @NonNull FrameLayout backButton, @NonNull ConstraintLayout layoutStart, @NonNull ConstraintLayout layoutEnd, @NonNull FrameLayout frameWave, @NonNull BlankBinding layoutLoading, @NonNull FrameLayout nativeAdView, @NonNull TextView effectNameText, @NonNull TextView endTimeText, @NonNull TextView durationText, @NonNull TextView audioNameText, @NonNull TextView startTimeText, @NonNull TextView selectedDurationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cutterSeekBar = cutterSeekBar;
    // cutterSeekBar, dormeTixSeekBar and waveform are one DormeTixSeekBar, so any state set
    // through one name is seen through the other two.
    this.dormeTixSeekBar = cutterSeekBar;
    this.waveform = cutterSeekBar;
    this.topAdFrame = topAdFrame;
    this.previewButton = previewButton;
    this.presetButton = presetButton;
    this.endPlusButton = endPlusButton;
    // btnEndIncrease is endPlusButton and btnEndReduced is endMinusButton, and below,
    // btnStartIncrease and btnStartReduced mirror startPlusButton and startMinusButton. Because a
    // View keeps one OnClickListener, a listener set through an alias replaces the one set through
    // its original.
    this.btnEndIncrease = endPlusButton;
    this.endMinusButton = endMinusButton;
    this.btnEndReduced = endMinusButton;
    this.resetText = resetText;
    this.effectButton = effectButton;
    this.startPlusButton = startPlusButton;
    this.btnStartIncrease = startPlusButton;
    this.startMinusButton = startMinusButton;
    this.btnStartReduced = startMinusButton;
    this.playButton = playButton;
    // btnPlay is playButton, so an icon change made under either name shows on the same ImageView.
    this.btnPlay = playButton;
    this.saveButton = saveButton;
    this.backButton = backButton;
    this.layoutStart = layoutStart;
    this.layoutEnd = layoutEnd;
    this.frameWave = frameWave;
    this.layoutLoading = layoutLoading;
    // adsLayout and layout both point at layoutLoading, so any change made through either name
    // reaches that same BlankBinding.
    this.adsLayout = layoutLoading;
    this.layout = layoutLoading;
    // nativeAdView and topAdFrame come from separate parameters and are not aliases of each other.
    this.nativeAdView = nativeAdView;
    this.effectNameText = effectNameText;
    // tvEffect, tvEnd and tvStart below re-expose effectNameText, endTimeText and startTimeText.
    // durationText, audioNameText and selectedDurationText each keep a single name.
    this.tvEffect = effectNameText;
    this.endTimeText = endTimeText;
    this.tvEnd = endTimeText;
    this.durationText = durationText;
    this.audioNameText = audioNameText;
    this.startTimeText = startTimeText;
    this.tvStart = startTimeText;
    this.selectedDurationText = selectedDurationText;
    this.titleText = titleText;
    // tvWave shares titleText's TextView, so text written through tvWave replaces the title and
    // the reverse, with the last write shown.
    this.tvWave = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

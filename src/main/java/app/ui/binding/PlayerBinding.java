/*
 * Holds the controls for adjusting a start and end time: plus and reduce buttons on each side, a
 * play button, a CustomTimeSeekbar and three time labels. The constructor takes ten views and
 * fills fifteen fields, giving each side button and the seek bar a second name. Code written
 * against either naming drives the same widgets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.feature.image_to_video.sticker.CustomTimeSeekbar;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnPlusLeft;

  @NonNull
  public final FrameLayout startIncreaseButton;

  @NonNull
  public final FrameLayout btnPlusRight;

  @NonNull
  public final FrameLayout endIncreaseButton;

  @NonNull
  public final FrameLayout btnReduceLeft;

  @NonNull
  public final FrameLayout startDecreaseButton;

  @NonNull
  public final FrameLayout btnReduceRight;

  @NonNull
  public final FrameLayout endDecreaseButton;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final CustomTimeSeekbar timeSeekbar;

  @NonNull
  public final CustomTimeSeekbar rangeSlider;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  public PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnPlusLeft, @NonNull FrameLayout btnPlusRight, @NonNull FrameLayout btnReduceLeft, @NonNull FrameLayout btnReduceRight, @NonNull FrameLayout btnPlay, @NonNull CustomTimeSeekbar timeSeekbar, @NonNull TextView durationText, @NonNull TextView endTimeText, @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.btnPlusLeft = btnPlusLeft;
    // Left buttons map to the start and right buttons to the end: btnPlusLeft is
    // startIncreaseButton and btnReduceLeft is startDecreaseButton.
    this.startIncreaseButton = btnPlusLeft;
    this.btnPlusRight = btnPlusRight;
    this.endIncreaseButton = btnPlusRight;
    this.btnReduceLeft = btnReduceLeft;
    this.startDecreaseButton = btnReduceLeft;
    this.btnReduceRight = btnReduceRight;
    this.endDecreaseButton = btnReduceRight;
    this.btnPlay = btnPlay;
    this.timeSeekbar = timeSeekbar;
    // rangeSlider is the same CustomTimeSeekbar as timeSeekbar, so both names read and change one
    // widget's state.
    this.rangeSlider = timeSeekbar;
    this.durationText = durationText;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

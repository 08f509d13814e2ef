/*
 * Holds the trim screen's views: eight frames, start, end, current and total time texts, and the
 * VideoTrimmer view. The caller supplies all the children through the constructor, since there is
 * no inflate method, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norderel.addmusictovideo.videos.video_cut.VideoTrimmer;

public final class VideoTrimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final FrameLayout frameSeven;

  @NonNull
  public final FrameLayout frameEight;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final VideoTrimmer trimmer;

  /**
   * The arguments interleave the frames with the texts: timeStart comes after frameFour, and
   * timeEnd, timeCurrent and timeTotal come after frameEight. Neighbouring arguments often share a
   * type, so callers must keep this exact order.
   */
  public VideoTrimBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree,
      @NonNull FrameLayout frameFour, @NonNull TextView timeStart, @NonNull FrameLayout frameFive,
      @NonNull FrameLayout frameSix, @NonNull FrameLayout frameSeven,
      @NonNull FrameLayout frameEight, @NonNull TextView timeEnd, @NonNull TextView timeCurrent,
      @NonNull TextView timeTotal, @NonNull VideoTrimmer trimmer) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.timeStart = timeStart;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.frameSeven = frameSeven;
    this.frameEight = frameEight;
    this.timeEnd = timeEnd;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
    this.trimmer = trimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

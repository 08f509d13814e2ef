/*
 * Holds the views of a volume layout: cancel, confirm and mute controls, a SeekBar, two texts, a
 * VideoTrimmer and two further views, with the ConstraintLayout root returned by getRoot. Most
 * views are stored under two field names, one descriptive and one generic, and each pair refers to
 * a single object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.videos.video_cut.VideoTrimmer;

public final class VideoVolumeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout confirmButton;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final VideoTrimmer trimmer;

  @NonNull
  public final VideoTrimmer videoTrimmer;

  /**
   * A plain View field named findChildViewById, filled from the last constructor argument; it is
   * not a lookup method.
   */
  @NonNull
  public final View findChildViewById;

  /**
   * Takes ten views in order. Only frameLayout, seekBar and findChildViewById are stored once.
   * frameLayout is a separate view from cancelButton and confirmButton, while frameLayout2 and
   * frameLayout3 are the same objects as those two buttons.
   */
  public VideoVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout cancelButton, @NonNull FrameLayout confirmButton, @NonNull ImageView muteButton, @NonNull SeekBar seekBar, @NonNull TextView durationText, @NonNull TextView volumeText, @NonNull VideoTrimmer trimmer, @NonNull View findChildViewById) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.cancelButton = cancelButton;
    this.frameLayout2 = cancelButton;
    this.confirmButton = confirmButton;
    this.frameLayout3 = confirmButton;
    this.muteButton = muteButton;
    this.imageView = muteButton;
    this.seekBar = seekBar;
    this.durationText = durationText;
    this.textView = durationText;
    this.volumeText = volumeText;
    this.textView2 = volumeText;
    this.trimmer = trimmer;
    this.videoTrimmer = trimmer;
    this.findChildViewById = findChildViewById;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

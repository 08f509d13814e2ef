/*
 * Holds the views of a volume panel: cancel and confirm frames, a mute icon, a waveform view, a
 * seek bar, time, end and volume texts, and a plain View. Eleven constructor arguments fill
 * eighteen fields, since seven fields alias views already stored under another name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.norderel.addmusictovideo.videos.video_edit.ui.audiowave.AudioWaveView;

public final class AudioVolumeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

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
  public final AudioWaveView waveView;

  @NonNull
  public final AudioWaveView audioWaveView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View findChildViewById;

  public AudioVolumeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout cancelButton, @NonNull FrameLayout confirmButton, @NonNull ImageView muteButton, @NonNull AudioWaveView waveView, @NonNull SeekBar seekBar, @NonNull TextView timeText, @NonNull TextView endText, @NonNull TextView volumeText, @NonNull View findChildViewById) {
    this.rootView = rootView;
    // frameLayout is its own argument, but frameLayout2 and frameLayout3 are not: they alias
    // cancelButton and confirmButton below, so the numbered names do not form one series of
    // distinct frames.
    this.frameLayout = frameLayout;
    this.cancelButton = cancelButton;
    this.frameLayout2 = cancelButton;
    this.confirmButton = confirmButton;
    this.frameLayout3 = confirmButton;
    this.muteButton = muteButton;
    // imageView is muteButton; changing its icon changes the mute button.
    this.imageView = muteButton;
    this.waveView = waveView;
    // waveView and audioWaveView reach one AudioWaveView instance, a view class from another
    // package of the app.
    this.audioWaveView = waveView;
    this.seekBar = seekBar;
    this.timeText = timeText;
    // textView, textView2 and textView3 are timeText, endText and volumeText in that order.
    this.textView = timeText;
    this.endText = endText;
    this.textView2 = endText;
    this.volumeText = volumeText;
    this.textView3 = volumeText;
    // findChildViewById is a plain View stored under that name; getRoot still returns rootView,
    // not this view.
    this.findChildViewById = findChildViewById;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

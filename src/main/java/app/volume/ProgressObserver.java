/*
 * Observer callback that pushes one Integer from a LiveData into the audio volume views. With kind
 * 0 the value is a playback position, and it updates the time label and wave progress. With any
 * other kind the value is a volume level, and it updates the volume label, seek bar and mute
 * button.
 */
package app.volume;

import android.widget.TextView;

import app.ui.binding.AudioVolumeBinding;

import app.util.TimeFormatter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressObserver extends Lambda implements Function1 {
    public final int kind;
    public final AudioVolumeFragment fragment;

    public ProgressObserver(AudioVolumeFragment audioVolumeFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = audioVolumeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Playback position: update the time label and the wave progress
                Integer num = (Integer) obj;
                AudioVolumeFragment audioVolumeFragment = this.fragment;
                TextView timeText = ((AudioVolumeBinding) audioVolumeFragment.getBinding()).timeText;
                Intrinsics.checkNotNull(num);
                // The wave progress below is a percentage of the duration. For example, position
                // 1500 with duration 6000 gives 1500 / 6000 * 100 = 25. The float cast keeps the
                // fraction from being lost to integer division.
                timeText.setText(TimeFormatter.formatDuration(num.intValue()));
                ((AudioVolumeBinding) audioVolumeFragment.getBinding()).waveView.setProgress((float) num.intValue() / audioVolumeFragment.getViewModel().audioMixerItem.audio.getDuration() * 100);
                return Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) obj;
                AudioVolumeFragment audioVolumeFragment = this.fragment;
                ((AudioVolumeBinding) audioVolumeFragment.getBinding()).volumeText.setText(String.valueOf(num));
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                // Volumes above 10 are copied to the seek bar as they are. Nonzero values of 10 or
                // less, such as 4, set the seek bar to 10. A value of 0 leaves the seek bar where
                // it was, while the label still shows 0. The mute button is activated for any
                // nonzero value.
                if (intValue > 10) {
                    ((AudioVolumeBinding) audioVolumeFragment.getBinding()).seekBar.setProgress(num.intValue());
                } else if (intValue != 0) {
                    ((AudioVolumeBinding) audioVolumeFragment.getBinding()).seekBar.setProgress(10);
                }
                ((AudioVolumeBinding) audioVolumeFragment.getBinding()).muteButton.setActivated(num.intValue() != 0);
                return Unit.INSTANCE;
            }
        }
    }
}

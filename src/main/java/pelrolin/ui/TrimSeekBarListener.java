/*
 * Keeps the start and end trim values in the view model in step with two seek bars whose progress
 * counts tenths, so progress 37 means 3.7. Each change clamps its own value to maxDuration, shows
 * it in a label, and, when start plus end would exceed maxDuration, shrinks the other value and
 * moves the other seek bar to match. Only start-bar changes move the preview player.
 */
package pelrolin.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity;

public final class TrimSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // 0 handles the start seek bar, anything else the end seek bar
    public final int kind;
    public final PelroLinActivity activity;

    public TrimSeekBarListener(PelroLinActivity pelroLinActivity, int i) {
        this.kind = i;
        this.activity = pelroLinActivity;
    }

    private final void onStartTrackingStart(SeekBar seekBar) {
    }

    private final void onStopTrackingStart(SeekBar seekBar) {
    }

    private final void onStartTrackingEnd(SeekBar seekBar) {
    }

    private final void onStopTrackingEnd(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        PelroLinActivity pelroLinActivity = this.activity;
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        switch (kind) {
            case 0: {
                int stable = PelroLinActivity.stableFlag;
                pelroLinActivity.getViewModel().startTime = i / 10.0f;
                if (pelroLinActivity.getViewModel().startTime >= pelroLinActivity.getViewModel().maxDuration) {
                    pelroLinActivity.getViewModel().startTime = pelroLinActivity.getViewModel().maxDuration;
                }
                pelroLinActivity.getBinding().startText.setText(pelroLinActivity.getString(2131952007, String.valueOf(pelroLinActivity.getViewModel().startTime)));
                // The two values must sum to at most maxDuration. Example: maxDuration 10, end 5,
                // start moved to 6: the sum 11 exceeds 10, so end becomes 4 and the end bar is set
                // to progress 40.
                if (pelroLinActivity.getViewModel().startTime + pelroLinActivity.getViewModel().endTime > pelroLinActivity.getViewModel().maxDuration) {
                    pelroLinActivity.getViewModel().endTime = pelroLinActivity.getViewModel().maxDuration - pelroLinActivity.getViewModel().startTime;
                    // The cast truncates toward zero, so a computed end of 3.96 becomes progress
                    // 39.
                    pelroLinActivity.getBinding().endSeekBar.setProgress((int) (pelroLinActivity.getViewModel().endTime * 10));
                }
                AdViewParentAdapter adViewParentAdapter = pelroLinActivity.player;
                if (adViewParentAdapter != null) {
                    // The preview player receives the raw progress i, and nothing happens before
                    // the activity has been given a player.
                    adViewParentAdapter.seekTo(i);
                }
                return;
            }
            default: {
                int stable = PelroLinActivity.stableFlag;
                pelroLinActivity.getViewModel().endTime = i / 10.0f;
                if (pelroLinActivity.getViewModel().endTime >= pelroLinActivity.getViewModel().maxDuration) {
                    pelroLinActivity.getViewModel().endTime = pelroLinActivity.getViewModel().maxDuration;
                }
                pelroLinActivity.getBinding().endText.setText(pelroLinActivity.getString(2131952009, String.valueOf(pelroLinActivity.getViewModel().endTime)));
                // Mirror of the start-bar rule, where the start value gives way: maxDuration 10,
                // start 7, end moved to 5 makes start 5 and the start bar progress 50.
                if (pelroLinActivity.getViewModel().startTime + pelroLinActivity.getViewModel().endTime > pelroLinActivity.getViewModel().maxDuration) {
                    pelroLinActivity.getViewModel().startTime = pelroLinActivity.getViewModel().maxDuration - pelroLinActivity.getViewModel().endTime;
                    pelroLinActivity.getBinding().startSeekBar.setProgress((int) (pelroLinActivity.getViewModel().startTime * 10));
                }
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
    }
}

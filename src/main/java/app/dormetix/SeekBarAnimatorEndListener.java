/*
 * Animator end callback that settles a DormeTixSeekBar at a fixed target position: it clears the
 * drag offset, commits the target as progress, resets the drag state to -1, then re-enables and
 * redraws the bar.
 */
package app.dormetix;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norderel.addmusictovideo.customview.audio_cutter.DormeTixSeekBar;

public final class SeekBarAnimatorEndListener extends AnimatorListenerAdapter {
    public final DormeTixSeekBar seekBar;
    public final int targetPosition;

    public SeekBarAnimatorEndListener(DormeTixSeekBar seekBar, int i) {
        this.seekBar = seekBar;
        this.targetPosition = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        this.seekBar.dragOffset = 0.0f;
        this.seekBar.progress = this.targetPosition;
        this.seekBar.dragState = -1;
        this.seekBar.setEnabled(true);
        // invalidate() queues a redraw so the committed progress becomes visible.
        this.seekBar.invalidate();
    }
}

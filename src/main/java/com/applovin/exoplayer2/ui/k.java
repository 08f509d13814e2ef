package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

import com.norderel.addmusictovideo.customview.audio_cutter.DormeTixSeekBar;

/**
 * The animator-update listener the build merged into this ad-SDK class name. Kind 1: the
 * cut bar's tap animation, which moves the playhead by the animated offset.
 */
public final class k implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public k(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        DormeTixSeekBar seekBar = (DormeTixSeekBar) target;
        seekBar.dragOffset = (Float) animation.getAnimatedValue();
        seekBar.invalidate();
    }
}

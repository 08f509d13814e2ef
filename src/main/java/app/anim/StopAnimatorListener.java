package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.media.VoiceChangerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Ends the stop ramp of a paused effect player: the callback runs once the level is set. */
public final class StopAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final VoiceChangerActivity activity;
    public final Function0 callback;

    public StopAnimatorListener(int kind, VoiceChangerActivity activity, Function0 callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        callback.invoke();
    }
}

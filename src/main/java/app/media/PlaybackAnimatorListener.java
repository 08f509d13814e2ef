/*
 * Animation-end listener that resets VoiceChangerActivity playback state. Type 0 stops playback
 * and clears pauseAnimator, any other type clears playAnimator, and both clear progressing and
 * post TRUE to stateLiveData.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final VoiceChangerActivity activity;

    public PlaybackAnimatorListener(VoiceChangerActivity voiceChangerActivity, int type) {
        this.type = type;
        this.activity = voiceChangerActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                VoiceChangerActivity voiceChangerActivity = this.activity;
                // onPlayPause(false) runs before the flags are cleared, so it still sees the
                // previous playing, progressing and pauseAnimator values.
                voiceChangerActivity.onPlayPause(false);
                voiceChangerActivity.playing = false;
                voiceChangerActivity.progressing = false;
                voiceChangerActivity.pauseAnimator = null;
                voiceChangerActivity.stateLiveData.postValue(Boolean.TRUE);
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                VoiceChangerActivity voiceChangerActivity2 = this.activity;
                // This branch neither calls onPlayPause nor changes playing, so a playback flag
                // set elsewhere survives the end of this animation.
                voiceChangerActivity2.playAnimator = null;
                voiceChangerActivity2.progressing = false;
                // postValue hands TRUE to the main thread later rather than setting it
                // synchronously.
                voiceChangerActivity2.stateLiveData.postValue(Boolean.TRUE);
                break;
        }
    }
}

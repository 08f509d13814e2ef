/*
 * A one-argument Kotlin function object for the effect activity, whose id chooses between two
 * callbacks. With id 0 the argument must be an EffectPreset, and it becomes the activity's effect
 * settings. Any other id ignores its Boolean argument and syncs the play button's activated state
 * with the playing flag. Both paths return Unit.
 */
package app.effect.listeners;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.media.VoiceChangerActivity;
import app.effect.EffectPreset;
import app.ui.binding.EffectActivityBinding;

import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity;

import kotlin.Unit;

public final class EffectActivityLambda extends Lambda implements Function1 {
    public final int actionId;
    public final AudioEffectActivity activity;

    public EffectActivityLambda(AudioEffectActivity audioEffectActivity, int i) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.actionId = i;
        this.activity = audioEffectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                // The cast throws ClassCastException if id 0 is invoked with anything but an
                // EffectPreset.
                EffectPreset effectPreset = (EffectPreset) obj;
                Intrinsics.checkNotNullParameter(effectPreset, "effect");
                this.activity.setEffectSettings(effectPreset);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // The activity is used through its VoiceChangerActivity type; the button is
                // activated exactly when playback is not running.
                VoiceChangerActivity voiceChangerActivity = this.activity;
                ((EffectActivityBinding) voiceChangerActivity.getBinding()).playButton.setActivated(!voiceChangerActivity.playing);
                return Unit.INSTANCE;
        }
    }
}

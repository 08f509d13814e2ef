/*
 * A coroutine body that gives the activity's audio to the seekbar in the effect layout. Calling
 * invoke builds a fresh instance with create and runs invokeSuspend with Unit straight away. That
 * body has no suspension point, so it completes in a single step.
 */
package app.effect.listeners;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import app.ui.binding.EffectActivityBinding;

import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity;

import kotlin.Unit;

public final class EffectAudioSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioEffectActivity activity;

    public EffectAudioSetupCoroutine(AudioEffectActivity audioEffectActivity, Continuation continuation) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, continuation);
        this.activity = audioEffectActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new continuation gets its own instance bound to the same activity; the scope
        // argument is not kept.
        return new EffectAudioSetupCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EffectAudioSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure result, it is rethrown here before the
        // seekbar is touched.
        ResultKt.throwOnFailure(obj);
        // The activity's binding must already exist, since the seekbar is reached through
        // getBinding.
        AudioEffectActivity audioEffectActivity = this.activity;
        ((EffectActivityBinding) audioEffectActivity.getBinding()).audioSeekbar.setAudio(audioEffectActivity.getAudio());
        return Unit.INSTANCE;
    }
}

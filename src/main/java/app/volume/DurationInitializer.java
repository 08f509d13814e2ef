/*
 * Coroutine body launched when the audio volume screen is created. It reads the audio duration
 * from the view model, shows it formatted in the end-time label, and gives the wave view a
 * waveform generated from that same duration. It never suspends, so it finishes on its first
 * resume.
 */
package app.volume;

import app.media3.MediaUtils;

import app.ui.binding.AudioVolumeBinding;

import app.util.TimeFormatter;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DurationInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioVolumeFragment fragment;

    public DurationInitializer(AudioVolumeFragment audioVolumeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioVolumeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance for each start, bound to the same fragment. The scope argument
        // is not kept.
        return new DurationInitializer(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DurationInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any view is touched.
        ResultKt.throwOnFailure(obj);
        AudioVolumeFragment audioVolumeFragment = this.fragment;
        ((AudioVolumeBinding) audioVolumeFragment.getBinding()).endText.setText(TimeFormatter.formatDuration(audioVolumeFragment.getViewModel().audioMixerItem.audio.getDuration()));
        ((AudioVolumeBinding) audioVolumeFragment.getBinding()).waveView.setWaveData(MediaUtils.randomWaveform(audioVolumeFragment.getViewModel().audioMixerItem.audio.getDuration()));
        return Unit.INSTANCE;
    }
}

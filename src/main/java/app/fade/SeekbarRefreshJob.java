/*
 * Coroutine body, as a SuspendLambda, that calls j.p_2 with an empty argument array and then
 * invalidates the FadeAudioSeekbar so the seek bar is redrawn. It finishes without suspending.
 */
package app.fade;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.FadeAudioSeekbar;

import java.util.Objects;

import kotlin.Unit;

public final class SeekbarRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Audio audio;

    public final FadeAudioSeekbar seekbar;

    public SeekbarRefreshJob(Audio audio2, FadeAudioSeekbar fadeAudioSeekbar, Continuation continuation) {
        super(2, continuation);
        this.audio = audio2;
        this.seekbar = fadeAudioSeekbar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same audio and seekbar; invoke builds its
        // instance through this method.
        return new SeekbarRefreshJob(this.audio, this.seekbar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never returns COROUTINE_SUSPENDED, so invoke runs the whole body in this
        // call and returns Unit.
        SeekbarRefreshJob job = (SeekbarRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        j.p_2 tree = qa.a_2.a;
        Objects.toString(this.audio);
        Object[] args = new Object[0];
        tree.getClass();
        j.p_2.n(args);
        // invalidate must be called on the UI thread, so this job has to run on a main-thread
        // dispatcher.
        this.seekbar.invalidate();
        return Unit.INSTANCE;
    }
}

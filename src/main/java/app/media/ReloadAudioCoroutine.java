/*
 * Coroutine body that calls finishWithSuccess on its PreviewAudioActivity and completes without
 * suspending.
 */
package app.media;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;

public final class ReloadAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewAudioActivity activity;

    public ReloadAudioCoroutine(PreviewAudioActivity previewAudioActivity, Continuation completion) {
        super(2, completion);
        this.activity = previewAudioActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReloadAudioCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance bound to the given continuation and runs its body at once,
        // returning Unit rather than a suspension marker.
        ReloadAudioCoroutine func = (ReloadAudioCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        func.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before finishWithSuccess, so the activity is not
        // finished on failure.
        ResultKt.throwOnFailure(input);
        this.activity.finishWithSuccess();
        return Unit.INSTANCE;
    }
}

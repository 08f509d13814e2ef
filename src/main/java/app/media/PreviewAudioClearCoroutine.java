/*
 * A two-argument suspend lambda that empties the preview activity's audios list. Each invoke
 * builds a fresh instance through create and runs invokeSuspend with Unit, so one instance is
 * never resumed twice.
 */
package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;

/**
 * Coroutine body run after a granted delete request: the deleted entries are cleared from the
 * preview's audios. It never suspends.
 */
public final class PreviewAudioClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewAudioActivity activity;

    public PreviewAudioClearCoroutine(PreviewAudioActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is not used: the copy keeps only the same activity and the new continuation.
        return new PreviewAudioClearCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewAudioClearCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, its exception is rethrown here and the list is
        // left untouched.
        ResultKt.throwOnFailure(obj);
        activity.audios.clear();
        return Unit.INSTANCE;
    }
}

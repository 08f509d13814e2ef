/*
 * Coroutine body that shows the error_message string as a toast through ToastUtils for the
 * PreviewAudioActivity. invoke casts its arguments, builds a fresh instance through create, runs
 * it synchronously with Unit and returns Unit. It never suspends.
 */
package app.media;

import app.billing.ToastUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;

public final class ShowErrorMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewAudioActivity activity;

    public ShowErrorMessageCoroutine(PreviewAudioActivity previewAudioActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = previewAudioActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorMessageCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a CoroutineScope; only
        // Unit is returned.
        ShowErrorMessageCoroutine showErrorMessageCoroutine = (ShowErrorMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a Result failure, so no toast appears in that case.
        ResultKt.throwOnFailure(obj);
        // No dispatcher switch happens here, so the toast call runs on whatever thread resumes the
        // body.
        ToastUtils.showToast(R.string.error_message, this.activity);
        return Unit.INSTANCE;
    }
}

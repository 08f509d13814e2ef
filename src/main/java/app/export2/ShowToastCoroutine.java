/*
 * Shows a short toast with the error_placeholder string, using the application instance as
 * context. CopyToMediaStoreCoroutine launches it when a chunk write fails with ErrnoException.
 */
package app.export2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The application is used both as the toast's context and to resolve the message string.
     */
    public final App app;

    public ShowToastCoroutine(App app2, Continuation continuation) {
        super(2, continuation);
        this.app = app2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension points, so invoke runs it straight through and returns Unit.
        ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.app, this.app.getString(R.string.error_placeholder), 0).show();
        return Unit.INSTANCE;
    }
}

/*
 * A Kotlin suspend lambda with two arguments. invoke copies it through create and runs the copy's
 * invokeSuspend, so one instance can be launched many times without sharing state.
 */
package app.editor.text;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** FragmentTask action 0: runs the fragment's focusText() (FocusTextCoroutine.kt) once the dialog is up. */
public final class FocusTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextEditDialogFragment fragment;

    public FocusTextCoroutine(TextEditDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FocusTextCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit stands in as the first result, which throwOnFailure lets through.
        return ((FocusTextCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed back on resumption is thrown here before any work is done.
        ResultKt.throwOnFailure(result);
        // focusText's return value is passed through unchanged, so if it suspends, the coroutine
        // suspends here too.
        return FocusTextCoroutineKt.focusText(fragment, this);
    }
}

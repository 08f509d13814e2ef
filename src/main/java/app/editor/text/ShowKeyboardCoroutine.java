/*
 * A Kotlin suspend lambda with two arguments. invoke copies it through create and runs the copy's
 * invokeSuspend, so one launch never shares state with another.
 */
package app.editor.text;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** FragmentTask action 1: runs the fragment's showKeyboard() (ShowKeyboardCoroutine.kt) when the text page comes back. */
public final class ShowKeyboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextEditDialogFragment fragment;

    public ShowKeyboardCoroutine(TextEditDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowKeyboardCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit stands in as the first result, which throwOnFailure lets through.
        return ((ShowKeyboardCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed back on resumption is thrown here before the keyboard is touched.
        ResultKt.throwOnFailure(result);
        ShowKeyboardCoroutineKt.showKeyboard(fragment);
        // showKeyboard gets no continuation and this line always returns Unit, so the lambda
        // finishes in one step and never suspends.
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body, bound to a RenameFileDialog, that focuses the dialog's text input, selects all
 * of its text so typing replaces the old name, and opens the soft keyboard on it. It never
 * suspends, so one pass of invokeSuspend does all the work and returns Unit.
 */
package app.dialog2;

import android.content.Context;

import app.ui.binding.EditFormBinding;
import app.util.ViewBindings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FocusInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenameFileDialog fragment;

    public FocusInputCoroutine(RenameFileDialog fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FocusInputCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; the body
        // never uses the scope argument.
        FocusInputCoroutine coroutine = (FocusInputCoroutine) create((CoroutineScope) param1, (Continuation) param2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in from the previous step before any view is touched.
        ResultKt.throwOnFailure(result);
        RenameFileDialog dialog = fragment;
        ((EditFormBinding) dialog.getBinding()).input.requestFocus();
        ((EditFormBinding) dialog.getBinding()).input.selectAll();
        Context context = dialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The keyboard is requested only after focus is requested and the text is selected, so it
        // opens on the input that now holds focus.
        ViewBindings.showKeyboard(context, ((EditFormBinding) dialog.getBinding()).input);
        return Unit.INSTANCE;
    }
}

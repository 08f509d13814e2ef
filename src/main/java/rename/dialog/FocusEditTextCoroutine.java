/*
 * Coroutine body that, once run, gives the rename dialog's input field focus, selects all its text
 * and opens the soft keyboard for it, so typing replaces the current name at once. create builds a
 * fresh instance bound to the same fragment for each launch, invoke runs it, and invokeSuspend
 * finishes in one step without suspending.
 */
package rename.dialog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.ui.binding.EditFormBinding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.util.ViewBindings;

public final class FocusEditTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenameDialogFragment fragment;

    public FocusEditTextCoroutine(RenameDialogFragment renameDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = renameDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusEditTextCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusEditTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        RenameDialogFragment renameDialogFragment = this.fragment;
        ((EditFormBinding) renameDialogFragment.getBinding()).input.requestFocus();
        ((EditFormBinding) renameDialogFragment.getBinding()).input.selectAll();
        // requireContext throws if the fragment is detached, so this must run while the dialog is
        // attached.
        Context requireContext = renameDialogFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ViewBindings.showKeyboard(requireContext, ((EditFormBinding) renameDialogFragment.getBinding()).input);
        return Unit.INSTANCE;
    }
}

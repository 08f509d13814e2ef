package app.editor.text;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Focuses the text field once the dialog is up (FragmentTask action 0), cursor at the end, and opens the keyboard on it. */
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
        return ((FocusTextCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppCompatEditText field = fragment.binding.edtText;
        field.requestFocus();
        field.setSelection(field.length());
        InputMethodManager manager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        return Unit.INSTANCE;
    }
}

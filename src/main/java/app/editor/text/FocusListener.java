package app.editor.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.view.View;

import app.ui.binding.FragmentTextEditBinding;

/**
 * Shared focus listener. type decides how target is cast, so target must match the type.
 */
public final class FocusListener implements View.OnFocusChangeListener {

    public final int type;

    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean z) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                Function2 callback = TextEditDialogFragment.UNUSED_CALLBACK;
                TextEditDialogFragment textEditDialogFragment = (TextEditDialogFragment) obj;
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                // Gaining focus returns the pager to page 0; losing focus changes nothing.
                if (z) {
                    FragmentTextEditBinding binding = textEditDialogFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.pager.setCurrentItem(0);
                }
                break;
            // Kinds 1-2: Material text-field end-icon delegate internals that nothing here starts; no public API (left out).
            /*
            case 1:
                // Runs on both gain and loss of focus and ignores the flag.
                o4.c_2 textFieldDelegate = (o4.c_2) obj;
                textFieldDelegate.t(textFieldDelegate.u());
                break;
            default:
                o4.h_2 focusDelegate = (o4.h_2) obj;
                // The new focus state is stored before q() runs. On loss, t(false) and clearing m
                // follow.
                focusDelegate.l = z;
                focusDelegate.q();
                if (!z) {
                    focusDelegate.t(false);
                    focusDelegate.m = false;
                }
                break;
            */
        }
    }

    public FocusListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}

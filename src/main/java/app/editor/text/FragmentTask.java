/*
 * Runnable that performs one deferred step on a TextEditDialogFragment. Actions 0 and 1 start
 * coroutines in its lifecycle scope, and any other action applies pendingIndex as the pager's
 * height. PageChangeHandler posts action 1 after a 300 ms delay when the first tab is selected.
 */
package app.editor.text;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.view.ViewGroup;


import app.ui.binding.FragmentTextEditBinding;

public final class FragmentTask implements Runnable {

    public final int action;
    public final TextEditDialogFragment fragment;

    @Override
    public final void run() {
        TextEditDialogFragment textEditDialogFragment = this.fragment;
        switch (this.action) {
            // Starts the focus coroutine in the fragment's lifecycle scope.
            case 0:
                Function2 callback = TextEditDialogFragment.UNUSED_CALLBACK;
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                // launchWhenCreated holds the coroutine until the fragment's lifecycle is at least
                // CREATED, and the scope cancels it when the lifecycle is destroyed.
                LifecycleOwnerKt.getLifecycleScope(textEditDialogFragment).launchWhenCreated(new FocusTextCoroutine(textEditDialogFragment, null));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                LifecycleOwnerKt.getLifecycleScope(textEditDialogFragment).launchWhenCreated(new ShowKeyboardCoroutine(textEditDialogFragment, null));
                break;
            default:
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                FragmentTextEditBinding binding = textEditDialogFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
                // pendingIndex is used as a height in pixels; assigning the params back through
                // setLayoutParams makes the pager lay out again, which changing the field alone
                // does not.
                layoutParams.height = textEditDialogFragment.pendingIndex;
                FragmentTextEditBinding binding2 = textEditDialogFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.pager.setLayoutParams(layoutParams);
                break;
        }
    }

    public FragmentTask(TextEditDialogFragment textEditDialogFragment, int i) {
        this.action = i;
        this.fragment = textEditDialogFragment;
    }
}

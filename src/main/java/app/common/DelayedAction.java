package app.common;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog2.FocusInputCoroutine;
import app.dialog2.RenameFileDialog;

/** A delayed step posted to the main looper; kind 8 focuses the rename-file dialog's input. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RenameFileDialog dialog = (RenameFileDialog) target;
        LifecycleOwnerKt.getLifecycleScope(dialog).launchWhenResumed(new FocusInputCoroutine(dialog, null));
    }
}

package v4;

import android.view.View;

import ui.popup.TooltipTouchListener;

/** A task posted to the UI thread; kind 24 ends a press on a list item (its pressed state). */
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final View view;
    public final boolean flag;

    public ViewTask(int kind, Object owner, View view, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (kind == 24) {
            ((TooltipTouchListener) owner).pendingRunnable = null;
            view.setPressed(flag);
        }
    }
}

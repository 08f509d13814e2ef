package app.ui2;

import android.view.View;

import app.view.ViewEnableRunnable;

import kotlin.jvm.functions.Function1;

/** Runs the click action, then makes the view unclickable and posts a {@link ViewEnableRunnable} after the delay. */
public final class DebouncedClickListener implements View.OnClickListener {

    public final Function1 action;

    public final View view;

    public final long delay;

    public DebouncedClickListener(Function1 action, View view, long delay) {
        this.action = action;
        this.view = view;
        this.delay = delay;
    }

    @Override
    public final void onClick(View clicked) {
        Function1 onClick = this.action;
        View target = this.view;
        // The action runs before the view is disabled, so it still sees the view as clickable.
        onClick.invoke(target);
        target.setClickable(false);
        // Re-enabling is posted on the view's own queue, and the delay is in milliseconds, as
        // postDelayed takes it.
        target.postDelayed(new ViewEnableRunnable(target, 1), this.delay);
    }
}

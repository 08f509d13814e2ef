package app.view;

import android.view.View;

/** Posted by DebouncedClickListener after its delay: makes the view clickable again. */
public final class ViewEnableRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewEnableRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}

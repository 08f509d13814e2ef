package app.tasks;

import android.view.View;

/** Kind 6: shows the cut screen's layout once the pending layout pass has run. */
public final class ShowLayoutTask implements Runnable {
    public final int kind;
    public final View layout;
    public final Object owner;

    public ShowLayoutTask(int kind, View layout, Object owner) {
        this.kind = kind;
        this.layout = layout;
        this.owner = owner;
    }

    @Override
    public final void run() {
        layout.setVisibility(View.VISIBLE);
    }
}

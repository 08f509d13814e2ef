/*
 * Calls the press action when a touch goes down. On release or cancel it clears every pending
 * callback and message on the given handler, which stops anything still queued there.
 */
package app.ui2;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** Starts the listener on press and clears the handler's pending callbacks on release or cancel. */
public final class HoldTouchListener implements View.OnTouchListener {

    public final Function0 listener;

    public final Handler handler;

    public HoldTouchListener(Function0 listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Function0 onPress = this.listener;
        Handler pending = this.handler;
        // A null event gives no action, so nothing runs, but the touch is still reported as
        // handled.
        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        if (action != null && action.intValue() == 0) {
            onPress.invoke();
        } else if (action == null || action.intValue() != 3) {
            if (action != null && action.intValue() == 1) {
                pending.removeCallbacksAndMessages(null);
            }
        } else {
            pending.removeCallbacksAndMessages(null);
        }
        return true;
    }
}

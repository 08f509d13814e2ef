/*
 * One touch listener type that serves two targets chosen by index: index 0 forwards to
 * TouchDispatcher with a TouchHandler, and any other index treats the target as a SwipeState and
 * reacts only to releases.
 */
package app.ads.web;

import android.view.MotionEvent;
import android.view.View;

import app.swipe.SwipeState;

public final class ViewTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int index;

    public ViewTouchListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.index) {
            case 0:
                return TouchDispatcher.dispatch((TouchHandler) this.target, view, motionEvent);
            default:
                SwipeState swipeState = (SwipeState) this.target;
                swipeState.getClass();
                // Action 1 is ACTION_UP. For example, with the previous release at 1000 ms and
                // this one at 1250 ms the gap is 250 and the flag stays; at 1400 ms the gap is 400
                // and the flag clears; a negative gap also clears it.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - swipeState.lastTouchTime;
                    // A release more than 300 ms after the previous one clears the flag before update()
                    if ((elapsed >= 0 && elapsed <= 300 ? 0 : 1) != 0) {
                        swipeState.flag = false;
                    }
                    swipeState.update();
                    swipeState.flag = true;
                    swipeState.lastTouchTime = System.currentTimeMillis();
                    // Returning false leaves the event unconsumed for the view.
                    return false;
                }
                return false;
        }
    }
}

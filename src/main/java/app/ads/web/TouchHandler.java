/*
 * Takes raw motion events and returns whether each one was handled.
 */
package app.ads.web;

import android.view.MotionEvent;

public interface TouchHandler {
    public boolean onTouch(MotionEvent motionEvent);
}

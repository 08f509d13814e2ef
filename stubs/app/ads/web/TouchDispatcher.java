package app.ads.web;

import android.view.MotionEvent;
import android.view.View;

/** Stands in for the Vungle SDK's touch hand-off of a web ad view: the handler gets the event. */
public final class TouchDispatcher {
    public static boolean dispatch(TouchHandler handler, View view, MotionEvent event) {
        return handler.onTouch(event);
    }
}

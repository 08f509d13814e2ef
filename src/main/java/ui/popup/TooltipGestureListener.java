/*
 * Gesture listener for the tooltip that reports each down and fling as handled without acting on
 * them.
 */
package ui.popup;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TooltipGestureListener extends GestureDetector.SimpleOnGestureListener {
    public View anchor;
    // The pressed list item, set when the preview opens.
    public View anchorView;
    public final TooltipController tooltip;

    public TooltipGestureListener(TooltipController tooltipController) {
        this.tooltip = tooltipController;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // getClass only checks that the tooltip is not null; the fling's velocities are ignored.
        this.tooltip.getClass();
        return true;
    }
}

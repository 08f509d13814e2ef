/*
 * Computes the average position of all pointers and the movement between a stored reference event
 * and each new event, for BaseGestureDetector to pass to its listener. updateFocus stores the
 * newest delta in lastDelta and adds it to the running total in focusOffset.
 */
package app.effect;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public final class TwoFingerMoveDetector extends BaseGestureDetector {
    public PointF currentCenter;
    public PointF previousCenter;
    /**
     * This is a shared zero delta that lastDelta may point to, so writing into lastDelta would
     * change it for every instance.
     */
    public static final PointF ZERO_POINT = new PointF();
    public PointF lastDelta = new PointF();
    public final PointF focusOffset = new PointF();
    public final android.support.v4.media.session.b_2 listener;

    public TwoFingerMoveDetector(Context context, android.support.v4.media.session.b_2 listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * For example, pointers at (100,200) and (300,400) give (200,300). With zero pointers, the
     * float division yields NaN.
     */
    public static PointF centroid(MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        float f = 0.0f;
        float y = 0.0f;
        for (int i = 0; i < pointerCount; i++) {
            f += motionEvent.getX(i);
            y += motionEvent.getY(i);
        }
        return new PointF(f / pointerCount, y / pointerCount);
    }

    /**
     * mCurrentEvent must be non-null, which the handler checks before calling. Afterwards,
     * mPrevEvent holds a copy of the newest event, while mCurrentEvent stays the reference that
     * the delta is measured from.
     */
    public final void updateFocus(MotionEvent motionEvent) {
        MotionEvent motionEvent2 = this.mCurrentEvent;
        MotionEvent motionEvent3 = this.mPrevEvent;
        if (motionEvent3 != null) {
            motionEvent3.recycle();
            this.mPrevEvent = null;
        }
        this.mPrevEvent = MotionEvent.obtain(motionEvent);
        long eventTime = motionEvent.getEventTime() - motionEvent2.getEventTime();
        // Each pressure is read at its own event's action index, not at a fixed pointer.
        this.mCurrPressure = motionEvent.getPressure(motionEvent.getActionIndex());
        this.mPrevPressure = motionEvent2.getPressure(motionEvent2.getActionIndex());
        PointF pointF = centroid(motionEvent);
        this.currentCenter = pointF;
        this.previousCenter = centroid(motionEvent2);
        // A change in pointer count makes the centroids incomparable, so no movement is reported.
        PointF pointF2 = motionEvent2.getPointerCount() != motionEvent.getPointerCount() ? ZERO_POINT : new PointF(pointF.x - this.previousCenter.x, pointF.y - this.previousCenter.y);
        this.lastDelta = pointF2;
        // focusOffset adds every delta, including those from moves whose callback was skipped.
        this.focusOffset.x += pointF2.x;
        this.focusOffset.y += this.lastDelta.y;
    }
}

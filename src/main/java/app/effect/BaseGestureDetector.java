/*
 * Turns raw touch events into move callbacks by keeping a reference event and the latest event,
 * then passing each move to TwoFingerMoveDetector.updateFocus and on to the listener. ACTION_DOWN
 * clears both stored events and takes a new reference, and a following ACTION_MOVE marks a gesture
 * as in progress. After that, each move may report to the listener until ACTION_UP or
 * ACTION_CANCEL recycles the events and ends the gesture. The handler reads and writes the
 * subclass's fields through casts, so it works only on a TwoFingerMoveDetector.
 */
package app.effect;

import android.content.Context;
import android.view.MotionEvent;

public abstract class BaseGestureDetector {
    public final Context mContext;
    /**
     * updateFocus fills both pressures: the current one from the incoming event and the previous
     * one from the stored reference event.
     */
    public float mCurrPressure;
    public MotionEvent mCurrentEvent;
    public boolean mGestureInProgress;
    public MotionEvent mPrevEvent;
    public float mPrevPressure;

    public BaseGestureDetector(Context context) {
        this.mContext = context;
    }

    /** The same entry under the name the fade seekbar calls. */
    public final void handleEvent(MotionEvent event) {
        handleTouchEvent(event);
    }

    public final void handleTouchEvent(MotionEvent event) {
        int iAction = event.getAction();
        // Masking with 255 strips the pointer index bits and leaves the bare action: 0 is down, 1
        // up, 2 move and 3 cancel.
        int i = iAction & 255;
        if (this.mGestureInProgress) {
            TwoFingerMoveDetector twoFingerMoveDetector = (TwoFingerMoveDetector) this;
            android.support.v4.media.session.b_2 listener = twoFingerMoveDetector.listener;
            // Up and cancel fall through to the reset below, and move is handled inline. Any other
            // action, such as a pointer going down, is ignored while a gesture runs.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                } else {
                    if (twoFingerMoveDetector.mCurrentEvent == null) {
                        return;
                    }
                    twoFingerMoveDetector.updateFocus(event);
                    // Only report a move once the pressure has settled relative to the previous event.
                    if (twoFingerMoveDetector.mCurrPressure / twoFingerMoveDetector.mPrevPressure > 0.67f) {
                        // For example, a pressure of 0.6 over 0.8 gives 0.75 and reports, then the
                        // reference advances to this event. A pressure of 0.5 over 0.8 gives 0.625
                        // and keeps the old reference, so the next delta is still measured from
                        // it. A previous pressure of 0 gives infinity and reports, unless the
                        // current pressure is also 0, which gives NaN and does not report.
                        listener.K(twoFingerMoveDetector);
                        twoFingerMoveDetector.mCurrentEvent.recycle();
                        twoFingerMoveDetector.mCurrentEvent = MotionEvent.obtain(event);
                    }
                    return;
                }
            }
            // getClass throws if the listener is null, and this happens before any state is reset.
            listener.getClass();
            if (twoFingerMoveDetector.mCurrentEvent != null) {
                twoFingerMoveDetector.mCurrentEvent.recycle();
                twoFingerMoveDetector.mCurrentEvent = null;
            }
            MotionEvent prev_event = twoFingerMoveDetector.mPrevEvent;
            if (prev_event != null) {
                prev_event.recycle();
                twoFingerMoveDetector.mPrevEvent = null;
            }
            twoFingerMoveDetector.mGestureInProgress = false;
            return;
        }
        // With no gesture running, a move only marks the gesture as started and never calls
        // updateFocus, so the first move produces no callback.
        if (i != 0) {
            if (i != 2) {
                return;
            }
            TwoFingerMoveDetector twoFingerMoveDetector2 = (TwoFingerMoveDetector) this;
            twoFingerMoveDetector2.listener.getClass();
            twoFingerMoveDetector2.mGestureInProgress = true;
            return;
        }
        // On down, the stored events are dropped and a copy of this event becomes the reference.
        // updateFocus then runs against that copy, so both centroids match and the first delta is
        // zero.
        TwoFingerMoveDetector twoFingerMoveDetector3 = (TwoFingerMoveDetector) this;
        MotionEvent prev_event2 = twoFingerMoveDetector3.mCurrentEvent;
        if (prev_event2 != null) {
            prev_event2.recycle();
            twoFingerMoveDetector3.mCurrentEvent = null;
        }
        MotionEvent prev_event3 = twoFingerMoveDetector3.mPrevEvent;
        if (prev_event3 != null) {
            prev_event3.recycle();
            twoFingerMoveDetector3.mPrevEvent = null;
        }
        twoFingerMoveDetector3.mGestureInProgress = false;
        twoFingerMoveDetector3.mCurrentEvent = MotionEvent.obtain(event);
        twoFingerMoveDetector3.updateFocus(event);
    }
}

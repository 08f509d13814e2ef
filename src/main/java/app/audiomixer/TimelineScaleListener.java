/*
 * Handles pinch zoom on a RulerView. While the move state is 0, each scale event multiplies
 * zoomScale by the detector's factor and accepts the result only within 0.25 to 15. After an
 * accepted change, the focus time is recomputed from the unchanged focus X and the view is
 * redrawn. Ending the pinch sets the move state to -1, so later scale events do nothing until the
 * state returns to 0.
 */
package app.audiomixer;

import android.view.ScaleGestureDetector;

import app.debug.DebugHelper;

public final class TimelineScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final RulerView timelineView;

    public TimelineScaleListener(RulerView timelineView) {
        this.timelineView = timelineView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        if (this.timelineView.getMoveState() == 0) {
            float f = this.timelineView.zoomScale * scaleFactor;
            // Example: zoom 12 times factor 1.5 is 18, which is rejected, so the zoom stays 12.
            // The branch also pulls a stored zoom outside the range back inside it.
            if (f < 0.25f || f > 15.0f) {
                // out of range: keep the previous zoom, clamped to the allowed range
                RulerView rulerView = this.timelineView;
                float currentScale = rulerView.zoomScale;
                if (currentScale > 15.0f) {
                    currentScale = 15.0f;
                }
                rulerView.zoomScale = 0.25f < currentScale ? currentScale : 0.25f;
            } else {
                this.timelineView.zoomScale = f;
                // The focus X in pixels is kept, so the time under it changes with the new zoom.
                this.timelineView.setCurrentFocusDuration(this.timelineView.distanceToTime(this.timelineView.getCurrentFocusX()));
                this.timelineView.getCurrentFocusDuration();
                DebugHelper.log(new Object[0]);
                this.timelineView.invalidate();
            }
        }
        // Returning true marks each event handled, so the detector measures the next factor from
        // this point rather than accumulating it.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        this.timelineView.setMoveState(-1);
    }
}

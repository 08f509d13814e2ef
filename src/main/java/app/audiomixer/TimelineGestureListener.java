/*
 * Turns single-finger gestures from an Android GestureDetector into edits on a timeline view. A
 * long press finds the mixer item under the finger, sets move state 4, marks the item selected on
 * the container and tells the listener, then stores the X and Y offset bounds that later drags
 * clamp to. A scroll in move state 2 or 3 either moves the horizontal focus position and its time,
 * or shifts the vertical translation. The axis is picked from the first movement while the scroll
 * state is NONE. A fling only logs.
 */
package app.audiomixer;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.audio.mixer.AudioMixerItem;
import app.debug.DebugHelper;
import editor.AddMusicViewHandler;
import app.audio.container.MixerContainer;

public final class TimelineGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * onLongPress casts this to AudioTimelineView, so at runtime it must be one.
     */
    public final RulerView timelineView;

    public TimelineGestureListener(RulerView timelineView) {
        this.timelineView = timelineView;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        DebugHelper.log(new Object[0]);
        // Logs and defers to the default, which reports the fling as not consumed.
        return super.onFling(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
        AudioTimelineView audioTimelineView = (AudioTimelineView) this.timelineView;
        // The touch X is converted to a time. findItemAt combines it with the row geometry and the
        // touch Y to pick the item under the finger.
        int touchTime = audioTimelineView.timeAtX(audioTimelineView.getXTouch());
        AudioMixerItem audioMixerItem = audioTimelineView.mixerContainer.findItemAt(audioTimelineView.getRulerHeight(), audioTimelineView.waveMarginTop, audioTimelineView.audioWaveHeight, audioTimelineView.getTranslateY(), audioTimelineView.getYTouch(), touchTime);
        // Focus is overwritten even with null, so a press on empty space clears the previous focus
        // and changes nothing else.
        audioTimelineView.currentFocusAudioMixerItem = audioMixerItem;
        if (audioMixerItem != null) {
            audioTimelineView.setMoveState(4);
            AudioMixerItem focusedItem = audioTimelineView.currentFocusAudioMixerItem;
            MixerContainer mixerContainer = audioTimelineView.mixerContainer;
            // The container's selection is set before the listener is notified, so the listener
            // sees the new selection.
            mixerContainer.selectedItem = focusedItem;
            AddMusicViewListener addMusicViewListener = audioTimelineView.addMusicViewListener;
            if (addMusicViewListener != null) {
                ((AddMusicViewHandler) addMusicViewListener).publishEditState(focusedItem);
            }
            // top and bottom edges of the pressed item's track row
            float itemTop = (audioTimelineView.waveMarginTop + audioTimelineView.audioWaveHeight) * audioMixerItem.level + (audioTimelineView.getRulerHeight() + audioTimelineView.waveMarginTop) + audioTimelineView.getTranslateY();
            float itemBottom = audioTimelineView.audioWaveHeight + itemTop;
            // The item may rise until its top meets the ruler, so with ruler 40 and top 170 the
            // min is -130. It may drop until its bottom meets the strip above the video
            // thumbnails.
            audioTimelineView.setMinOffsetY(audioTimelineView.getRulerHeight() + (0.0f - itemTop));
            audioTimelineView.setMaxOffsetY(audioTimelineView.getMeasuredHeight() - audioTimelineView.getVideoThumbSize() - itemBottom);
            // The min X stops the item's start before time 0. The max keeps its start at least
            // 1000 time units before the container's duration.
            audioTimelineView.setMinOffsetX(0.0f - audioTimelineView.timeToDistance(audioMixerItem.startTime));
            audioTimelineView.setMaxOffsetX(audioTimelineView.timeToDistance(mixerContainer.duration) - audioTimelineView.timeToDistance(audioMixerItem.startTime + 1000));
            // An item starting within the last 1000 units gives a negative max, so max is raised
            // to 0 and never falls below the min, which is at most 0.
            if (audioTimelineView.getMaxOffsetX() < 0.0f) {
                audioTimelineView.setMaxOffsetX(0.0f);
            }
            audioTimelineView.invalidate();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        float f3;
        float f4;
        // Scrolling acts only in move states 2 and 3. Other states just log and fall through.
        if (this.timelineView.getMoveState() == 2 || this.timelineView.getMoveState() == 3) {
            if (this.timelineView.getCurrentScrollState() == ScrollState.NONE) {
                // These branches compute the absolute X and Y distances between the touch point
                // and the changed point.
                if (this.timelineView.getXChanged() > this.timelineView.getXTouch()) {
                    f3 = this.timelineView.getXChanged() - this.timelineView.getXTouch();
                } else if (this.timelineView.getXChanged() < this.timelineView.getXTouch()) {
                    f3 = this.timelineView.getXTouch() - this.timelineView.getXChanged();
                } else {
                    f3 = 0.0f;
                }
                if (this.timelineView.getYChanged() > this.timelineView.getYTouch()) {
                    f4 = this.timelineView.getYChanged() - this.timelineView.getYTouch();
                } else if (this.timelineView.getYChanged() < this.timelineView.getYTouch()) {
                    f4 = this.timelineView.getYTouch() - this.timelineView.getYChanged();
                } else {
                    f4 = 0.0f;
                }
                // lock the gesture to the axis with the larger travel
                this.timelineView.currentScrollState = f3 > f4 ? ScrollState.HORIZONTAL : ScrollState.VERTICAL;
            }
            // Ties in the distance test pick VERTICAL. A chosen axis is kept on later calls, since
            // the test runs only while the state is NONE.
            switch (this.timelineView.getCurrentScrollState()) {
                case HORIZONTAL:
                    // Android's distanceX is old minus new X, so dragging left advances the focus.
                    // The focus stays within 0 and the pixel length of the total duration.
                    this.timelineView.setCurrentFocusX(this.timelineView.getCurrentFocusX() + f);
                    if (this.timelineView.getCurrentFocusX() < 0.0f) {
                        this.timelineView.setCurrentFocusX(0.0f);
                    } else if (this.timelineView.getCurrentFocusX() >= this.timelineView.timeToDistance(this.timelineView.getTotalDuration())) {
                        this.timelineView.setCurrentFocusX(this.timelineView.timeToDistance(this.timelineView.getTotalDuration()));
                    }
                    // The focus time is always rederived from the clamped pixel position, so the
                    // two stay consistent.
                    this.timelineView.setCurrentFocusDuration(this.timelineView.distanceToTime(this.timelineView.getCurrentFocusX()));
                    break;
                case VERTICAL:
                    // translateY is shifted by the vertical movement without bounds here.
                    this.timelineView.setTranslateY(this.timelineView.getTranslateY() - f2);
                    break;
                default:
                    break;
            }
        }
        DebugHelper.log(new Object[0]);
        return super.onScroll(motionEvent, motionEvent2, f, f2);
    }
}

/*
 * Base timeline view that maps milliseconds to pixels around a centred focus point and turns
 * touches into edits of the mixer's audio items. xToTime, timeToX and their distance forms all
 * convert with rulerLineDistance × zoomScale pixels per second, offset by currentFocusX and half
 * the view width. onTouchEvent sorts each ACTION_DOWN into a moveState (start handle, end handle,
 * item or empty area) and sets drag limits. On ACTION_UP it commits by state: taps select or
 * reset, drags seek, and states 4 to 6 move an item, trim its start or trim its end using
 * longMoveOffsetX/Y. It casts itself to AudioTimelineView, so only that subclass can take touches.
 */
package app.audiomixer;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import androidx.work.F_2;

import app.audio.mixer.AudioMixerItem;
import app.audio.mixer.MixerMode;
import app.audio.mixer.VideoMixer;
import app.billing.ToastUtils;
import app.cache.TypedWrapper;
import androidx.media3.exoplayer.ExoPlayer;
import app.effect.TwoFingerMoveDetector;
import app.audio.container.MixerContainer;
import app.math.MathUtils;
import app.debug.DebugHelper;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.VideoEditInfo;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.util.ArrayList;

public abstract class RulerView extends View {
    public float dp1;
    public float dp2;
    public float dp4;
    public float dp6;
    public float dp12;
    public float dp8;
    public float dp16;
    public float dp30;
    public float dp10;
    public float dp14;
    public float dp18;
    /**
     * Pixels per second of timeline at zoomScale 1; every time/pixel conversion multiplies it by
     * zoomScale.
     */
    public float rulerLineDistance;
    public float rulerLineMarginTop;
    public float rulerTextSize;
    public float rulerShortHeight;
    public float rulerLongHeight;
    public float rulerHeight;
    /**
     * Scroll position in pixels from time 0 to the point shown at the view's horizontal centre;
     * setFocusDuration keeps it equal to timeToDistance(currentFocusDuration).
     */
    public float currentFocusX;
    public float translateY;
    /**
     * Drag offsets in pixels that the release branches for states 4, 5 and 6 turn into time and
     * level changes; both are cleared to 0 on every ACTION_UP.
     */
    public float longMoveOffsetX;
    public float longMoveOffsetY;
    /**
     * Coordinates of the last ACTION_DOWN, used to hit-test the trim handles and items.
     */
    public float xTouch;
    public float yTouch;
    /**
     * Latest ACTION_MOVE coordinates; this class only records them.
     */
    public float xChanged;
    public float yChanged;
    /**
     * Wall-clock time of the last ACTION_DOWN; a release less than 150 ms later counts as a tap.
     */
    public long lastTouchTime;
    public int currentFocusDuration;
    /**
     * Gesture kind: -1 idle, 0 more than one pointer, 2 empty area, 3 an item, 4 item move, 5
     * start trim, 6 end trim. ACTION_DOWN sets 2, 3, 5 or 6, a multi-pointer event sets 0, and
     * ACTION_UP returns it to -1.
     */
    public int moveState;
    public int totalDuration;
    public float videoThumbSize;
    /**
     * Horizontal drag limits in pixels that ACTION_DOWN computes for a trim, from the nearest
     * neighbour on the same level and a 1000 ms minimum length.
     */
    public float minOffsetX;
    public float maxOffsetX;
    public float minOffsetY;
    public float maxOffsetY;
    public ScrollState currentScrollState;
    /**
     * Multiplier on rulerLineDistance; 2.0 doubles the pixels per second.
     */
    public float zoomScale;
    /**
     * While true, onTouchEvent ignores all input and returns false.
     */
    public boolean supportingRecordAudio;
    public boolean findLevelForRecording;
    public boolean supportRecordingUi;
    /**
     * The scale detector receives each event before this class's own handling, the other two after
     * it.
     */
    public final TwoFingerMoveDetector touchHelper;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public final Rect textBounds;

    public abstract VideoMixer getVideoMixer();

    public abstract void setLoopAudio(boolean z);

    public abstract void setVideoVolume(int i);

    public abstract void setListener(SharedPrefsWrapper sharedPrefsWrapper);

    public abstract VideoEditInfo getVideoExportData();

    public abstract ExoPlayer getPlayer();

    public abstract ArrayList getListAudioMixer();

    public abstract int getProgress();

    public RulerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.dp1 = F_2.m(1, context);
        this.dp2 = F_2.m(2, context);
        this.dp4 = F_2.m(4, context);
        this.dp6 = F_2.m(6, context);
        this.dp12 = F_2.m(12, context);
        this.dp8 = F_2.m(8, context);
        this.dp16 = F_2.m(16, context);
        this.dp30 = F_2.m(30, context);
        this.dp10 = F_2.m(10, context);
        this.dp14 = F_2.m(14, context);
        this.dp18 = F_2.m(18, context);
        this.rulerLineDistance = F_2.m(4, context);
        this.rulerLineMarginTop = F_2.m(20, context);
        // 12 in TypedValue unit 2, which is scaled pixels, so the ruler text follows the user's
        // font size setting.
        this.rulerTextSize = TypedValue.applyDimension(2, 12, F_2.y(context));
        this.rulerShortHeight = F_2.m(8, context);
        this.rulerLongHeight = F_2.m(12, context);
        this.rulerHeight = F_2.m(40, context);
        this.videoThumbSize = F_2.m(40, context);
        this.textBounds = new Rect();
        // No gesture is in progress until the first ACTION_DOWN.
        this.moveState = -1;
        this.currentScrollState = ScrollState.NONE;
        this.zoomScale = 1.0f;
        // Each listener is handed this view so it can read and change the shared gesture state.
        this.touchHelper = new TwoFingerMoveDetector(context, new SeekbarDragHandler(this, 0));
        this.gestureDetector = new GestureDetector(context, new TimelineGestureListener(this));
        this.scaleDetector = new ScaleGestureDetector(context, new TimelineScaleListener(this));
    }

    /** The same conversion under the name the long-press handler calls. */
    public final int timeAtX(float xVal) {
        return xToTime(xVal);
    }

    /**
     * Converts a view x coordinate to milliseconds by adding the scroll position, subtracting the
     * centre and dividing by pixels per second. Example with rulerLineDistance 8, zoomScale 1,
     * width 1000 and currentFocusX 400: x 500 gives 1000 × (500 + 400 − 500) / 8 = 50000 ms.
     * Points left of time 0 give negative results.
     */
    public final int xToTime(float xVal) {
        return MathUtils.roundToInt((1000 * (xVal + this.currentFocusX - (getMeasuredWidth() / 2.0f))) / (this.rulerLineDistance * this.zoomScale));
    }

    /**
     * Converts a pixel length to milliseconds without the scroll offset, as used for drag offsets;
     * 20 px at 8 px per second is 2500 ms.
     */
    public final int distanceToTime(float xVal) {
        return MathUtils.roundToInt((xVal * 1000) / (this.rulerLineDistance * this.zoomScale));
    }

    /**
     * Inverse of xToTime: with the numbers above, 50000 ms gives 400 + 500 − 400 = 500. Half the
     * width is taken with integer division here.
     */
    public final float timeToX(int timeVal) {
        return timeToDistance(timeVal) + getMeasuredWidth() / 2 - this.currentFocusX;
    }

    /**
     * Milliseconds to pixel length; 50000 ms at 8 px per second is 400 px.
     */
    public final float timeToDistance(int timeVal) {
        return ((this.rulerLineDistance * this.zoomScale) * timeVal) / 1000;
    }

    /**
     * Walks the whole ancestor chain until a null parent, so no enclosing container intercepts the
     * gesture while the flag is true.
     */
    public static void setParentDisallowIntercept(ViewParent toDisallow, boolean flag) {
        if (toDisallow != null) {
            toDisallow.requestDisallowInterceptTouchEvent(flag);
            setParentDisallowIntercept(toDisallow.getParent(), flag);
        }
    }

    /**
     * Returns false when the view is disabled or recording support is on; otherwise every event is
     * consumed and the view redrawn.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Runs for every event, including ones that are then ignored.
        performClick();
        int i = 0;
        if (isEnabled() && !supportingRecordAudio) {
            // The scale detector sees the event before the pointer count check, so pinches are
            // tracked even though the rest of this handling is skipped for them.
            ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
            if (scaleGestureDetector != null) {
                scaleGestureDetector.onTouchEvent(motionEvent);
            }

            // With two or more pointers the down and up logic is skipped; the state 0 left behind
            // makes a later release take the tap-or-seek branch.
            if (motionEvent.getPointerCount() > 1) {
                this.moveState = 0;
                i = 1;
            } else {
                // Action 0 is ACTION_DOWN, 1 ACTION_UP and 2 ACTION_MOVE.
                if (motionEvent.getAction() != 0) {
                    if (motionEvent.getAction() == 1) {
                        // Requires this view to be an AudioTimelineView; any other subclass throws
                        // ClassCastException here.
                        AudioTimelineView timelineView = (AudioTimelineView) this;

                        if (timelineView.getMoveState() == 2) {
                            // A tap on empty area clears the activity's mixer selection; a longer
                            // press seeks to the focus time and refreshes the time display.
                            if (System.currentTimeMillis() - timelineView.getLastTouchTime() < 150) {
                                SharedPrefsWrapper sharedPrefsWrapper = timelineView.addMusicViewListener;
                                if (sharedPrefsWrapper != null) {
                                    ((EditVideoActivity) ((TypedWrapper) sharedPrefsWrapper).value).resetMixerSelection();
                                }
                            } else {
                                timelineView.mixerContainer.seekTo(timelineView.getCurrentFocusDuration());
                                SharedPrefsWrapper sharedPrefsWrapper = timelineView.addMusicViewListener;
                                if (sharedPrefsWrapper != null) {
                                    int currentFocusDuration = timelineView.getCurrentFocusDuration();
                                    ((TypedWrapper) sharedPrefsWrapper).updateTimeDisplay(currentFocusDuration);
                                }
                            }
                        } else if (timelineView.getMoveState() != 4 && timelineView.getMoveState() != 5 && timelineView.getMoveState() != 6) {
                            // A tap toggles the item under the finger: tapping the already
                            // selected item, or tapping with no focus item, clears the selection.
                            if (System.currentTimeMillis() - timelineView.getLastTouchTime() < 150) {
                                MixerContainer container = timelineView.mixerContainer;

                                if (Intrinsics.areEqual(container.selectedItem, timelineView.currentFocusAudioMixerItem)) {
                                    container.selectedItem = null;
                                } else {
                                    container.selectedItem = timelineView.currentFocusAudioMixerItem;
                                }
                                SharedPrefsWrapper sharedPrefsWrapper = timelineView.addMusicViewListener;
                                if (sharedPrefsWrapper != null) {
                                    AudioMixerItem item = timelineView.mixerContainer.selectedItem;
                                    ((TypedWrapper) sharedPrefsWrapper).publishEditState(item);
                                }
                                // The focus item only matters until this release.
                                timelineView.currentFocusAudioMixerItem = null;
                            } else {
                                // Held too long to be a tap, so the release only seeks.
                                MixerContainer container = timelineView.mixerContainer;

                                container.seekTo(timelineView.getCurrentFocusDuration());
                                SharedPrefsWrapper sharedPrefsWrapper = timelineView.addMusicViewListener;
                                if (sharedPrefsWrapper != null) {
                                    int currentFocusDuration = timelineView.getCurrentFocusDuration();
                                    ((TypedWrapper) sharedPrefsWrapper).updateTimeDisplay(currentFocusDuration);
                                }
                            }
                        } else if (timelineView.getMoveState() == 4) {
                            AudioMixerItem item = timelineView.currentFocusAudioMixerItem;
                            if (item != null) {
                                // The vertical offset becomes whole rows: with audioWaveHeight 50
                                // and waveMarginTop 10, 130 px is 2.17, which rounds to 2 levels.
                                int yDelta = MathUtils.roundToInt((timelineView.getLongMoveOffsetY()) / (timelineView.audioWaveHeight + timelineView.waveMarginTop));

                                int xDelta = timelineView.distanceToTime(timelineView.getLongMoveOffsetX());
                                MixerContainer container = timelineView.mixerContainer;

                                // The move is tried on a copy first, so the real item only changes
                                // when the target spot is free.
                                AudioMixerItem moved = item.copy();
                                moved.startTime += xDelta;
                                moved.level += yDelta;
                                ArrayList<AudioMixerItem> items = container.items;
                                // The move is applied only if no other item on the target level overlaps it
                                boolean overlaps = false;
                                for (AudioMixerItem other : items) {
                                    if (!Intrinsics.areEqual(other, item) && other.level == moved.level && other.overlaps(moved)) {
                                        overlaps = true;
                                        break;
                                    }
                                }
                                // On overlap the item keeps its place, yet the shift and playback
                                // resync below still run.
                                if (!overlaps) {
                                    item.startTime += xDelta;
                                    item.level += yDelta;
                                }
                                // An item moved before zero shifts all items to the right
                                int shift;
                                // Example: startTime −300 gives shift 300, every item including
                                // this one starts 300 ms later, and this item lands at 0.
                                if (item.startTime < 0) {
                                    shift = 0 - item.startTime;
                                    for (AudioMixerItem other : items) {
                                        other.startTime += shift;
                                    }
                                } else {
                                    shift = 0;
                                }
                                container.refresh();
                                // The focus time moves by the same shift so the playhead stays on
                                // the same audio; a sum that is not positive gives 0.
                                if (timelineView.getCurrentFocusDuration() + shift > 0) {
                                    timelineView.setFocusDuration(timelineView.getCurrentFocusDuration() + shift);
                                } else {
                                    timelineView.setFocusDuration(0);
                                }
                                // While playing, playback restarts from the focus time so every
                                // item and the video follow the new layout.
                                if (container.isPlaying) {
                                    container.pause();
                                    int currentFocusDuration = timelineView.getCurrentFocusDuration();
                                    DebugHelper.log(new Object[0]);
                                    // Marks the container as playing again after pause, then
                                    // resyncs each item and the video player to the focus time.
                                    container.isPlaying = true;
                                    for (AudioMixerItem other : items) {
                                        other.syncTo(currentFocusDuration);
                                    }
                                    VideoMixer videoMixer = container.currentVideoMixer();
                                    videoMixer.mode = MixerMode.PLAY;
                                    ExoPlayer player = videoMixer.player;
                                    if (!player.isPlaying()) {
                                        player.play();
                                    }
                                    player.seekTo(currentFocusDuration);
                                }
                            }
                        } else if (timelineView.getMoveState() == 5) {
                            // Start trim acts on the selected item, not the focus item, which
                            // ACTION_DOWN cleared for this state.
                            AudioMixerItem item = timelineView.mixerContainer.selectedItem;
                            if (item != null) {
                                // Dragging moves the offset into the audio source by the same time
                                // as the drag.
                                item.audio.setDurationAudioStart(item.audio.getDurationAudioStart() + timelineView.distanceToTime(timelineView.getLongMoveOffsetX()));
                                if (item.audio.getDurationAudioStart() < 0) {
                                    item.audio.setDurationAudioStart(0);
                                } else {
                                    // Keep the audio start offset within one length of the audio
                                    int loopCount = item.audio.getDurationAudioStart() / (item.audio.getDuration());
                                    if (loopCount == 0) {
                                        loopCount = 1;
                                    }
                                    // Requires an audio duration above zero, or the division
                                    // throws. Example with duration 10000: start 25000 gives
                                    // loopCount 2 and 12500 − 10000 = 2500; start 12000 gives
                                    // 2000; start 5000 is left as it is.
                                    if ((item.audio.getDurationAudioStart()) / loopCount >= (item.audio.getDuration())) {
                                        item.audio.setDurationAudioStart((item.audio.getDurationAudioStart()) / loopCount - (item.audio.getDuration()));
                                    }
                                }
                                // When isPastEnd reports true, the item is reset to one full audio
                                // length ending at its current end time, and a toast is shown.
                                if (timelineView.isPastEnd(item, 5)) {
                                    item.startTime = item.getEndTime() - (item.audio.getDuration());
                                    item.duration = (item.audio.getDuration());
                                    ToastUtils.show(R.string.cant_expand_end, timelineView.mixerContainer.context);

                                } else {
                                    int delta = timelineView.distanceToTime(timelineView.getLongMoveOffsetX());
                                    MixerContainer container = timelineView.mixerContainer;

                                    DebugHelper.log(new Object[0]);
                                    // Start and duration change by the same amount so the end
                                    // stays fixed: delta 500 turns start 2000 and duration 4000
                                    // into 2500 and 3500, with the end still at 6000.
                                    AudioMixerItem moved = item.copy();
                                    moved.startTime += delta;
                                    moved.duration -= delta;
                                    ArrayList<AudioMixerItem> items = container.items;
                                    boolean overlaps = false;
                                    for (AudioMixerItem other : items) {
                                        if (!Intrinsics.areEqual(other, item) && other.level == moved.level && other.overlaps(moved)) {
                                            overlaps = true;
                                            break;
                                        }
                                    }
                                    if (!overlaps) {
                                        DebugHelper.log(new Object[0]);
                                        item.startTime += delta;
                                        item.duration -= delta;
                                    }
                                }
                                // The seek runs whether or not the trim was applied.
                                MixerContainer container = timelineView.mixerContainer;

                                container.seekTo(timelineView.getCurrentFocusDuration());
                                SharedPrefsWrapper sharedPrefsWrapper = timelineView.addMusicViewListener;
                                if (sharedPrefsWrapper != null) {
                                    int currentFocusDuration = timelineView.getCurrentFocusDuration();
                                    ((TypedWrapper) sharedPrefsWrapper).updateTimeDisplay(currentFocusDuration);
                                }
                            }
                        } else if (timelineView.getMoveState() == 6) {
                            // End trim; unlike the start trim, it finishes without seeking.
                            AudioMixerItem item = timelineView.mixerContainer.selectedItem;
                            if (item != null) {
                                // When isPastEnd reports true, the item is removed instead of
                                // trimmed.
                                if (timelineView.isPastEnd(item, 6)) {
                                    MixerContainer container = timelineView.mixerContainer;

                                    container.removeItem(item, true);
                                } else {
                                    int delta = timelineView.distanceToTime(timelineView.getLongMoveOffsetX());
                                    MixerContainer container = timelineView.mixerContainer;

                                    DebugHelper.log(new Object[0]);
                                    // Only the duration changes, so the start stays fixed and the
                                    // end moves by delta; the change is kept only if it overlaps
                                    // nothing on the same level.
                                    AudioMixerItem moved = item.copy();
                                    moved.duration += delta;
                                    ArrayList<AudioMixerItem> items = container.items;
                                    boolean overlaps = false;
                                    for (AudioMixerItem other : items) {
                                        if (!Intrinsics.areEqual(other, item) && other.level == moved.level && other.overlaps(moved)) {
                                            overlaps = true;
                                            break;
                                        }
                                    }
                                    if (!overlaps) {
                                        DebugHelper.log(new Object[0]);
                                        item.duration += delta;
                                    }
                                }
                            }
                        }
                        // Every release ends the gesture: offsets, state and scroll axis return to
                        // idle, and ancestors may intercept again.
                        this.longMoveOffsetX = 0.0f;
                        this.longMoveOffsetY = 0.0f;
                        this.moveState = -1;
                        this.currentScrollState = ScrollState.NONE;
                        setParentDisallowIntercept(getParent(), false);
                    } else if (motionEvent.getAction() == 2) {
                        // Move events only record the position here; the detectors fed below also
                        // receive them.
                        this.xChanged = motionEvent.getX();
                        this.yChanged = motionEvent.getY();
                    }
                    i = 1;
                } else {
                    // Down records the time and place, defaults to empty-area state 2, then
                    // hit-tests the selected item's handles and the items.
                    this.lastTouchTime = System.currentTimeMillis();
                    this.xTouch = motionEvent.getX();
                    this.yTouch = motionEvent.getY();
                    this.moveState = 2;
                    AudioTimelineView timelineView = (AudioTimelineView) this;
                    int xTime = timelineView.xToTime(timelineView.getXTouch());
                    MixerContainer container = timelineView.mixerContainer;

                    AudioMixerItem item = container.selectedItem;
                    // Set when the touch lands on a trim handle of the selected item
                    boolean onHandle = false;
                    if (item != null) {
                        float xTimeStartItem = timelineView.timeToX(item.startTime);
                        float xTimeEndItem = timelineView.timeToX(item.getEndTime());
                        // Row top for the item's level: rulerHeight 40, waveMarginTop 10,
                        // audioWaveHeight 50, level 2 and translateY 0 give 40 + 10 + 2 × 60 =
                        // 170, with the bottom at 220.
                        float yTimeItem = (timelineView.getRulerHeight() + timelineView.waveMarginTop) + (item.level * (timelineView.waveMarginTop + timelineView.audioWaveHeight)) + timelineView.getTranslateY();
                        float yRulerHeight = yTimeItem + timelineView.audioWaveHeight;
                        // Start handle is the dp30-wide strip just left of the item's start x
                        // within its row; the bounds are strict, so a touch exactly on an edge
                        // falls through to the item search.
                        if (timelineView.getYTouch() < yRulerHeight && timelineView.getYTouch() > yTimeItem && timelineView.getXTouch() < xTimeStartItem && timelineView.getXTouch() > xTimeStartItem - timelineView.getDp30()) {
                            timelineView.setMoveState(5);
                            timelineView.currentFocusAudioMixerItem = null;
                            timelineView.setMinOffsetX(0 - timelineView.timeToDistance(item.startTime));
                            int latestEnd = 0;
                            ArrayList<AudioMixerItem> items = container.items;

                            // Finds the latest end of an earlier item on the same level; it stays
                            // 0 when there is none, so the start can go back to time 0 at most.
                            for (AudioMixerItem other : items) {
                                if (!Intrinsics.areEqual(other, item) && (other.level == item.level && other.getEndTime() < item.startTime && other.getEndTime() > latestEnd)) {
                                    latestEnd = other.getEndTime();
                                }
                            }
                            // The left limit is the gap to that neighbour; maxOffsetX keeps at
                            // least 1000 ms of length and is 0 when the item is already shorter.
                            // Example at 8 px per second: start 5000, neighbour end 3000 and
                            // duration 4000 give −16 and 24 px.
                            timelineView.setMinOffsetX(-timelineView.timeToDistance(item.startTime - latestEnd));
                            timelineView.setMaxOffsetX(timelineView.timeToDistance(item.duration) - timelineView.timeToDistance(1000));
                            if (timelineView.getMaxOffsetX() < 0.0f) {
                                timelineView.setMaxOffsetX(0.0f);
                            }
                            onHandle = true;
                        } else if (timelineView.getYTouch() < yRulerHeight && timelineView.getYTouch() > yTimeItem && timelineView.getXTouch() > xTimeEndItem && timelineView.getXTouch() < xTimeEndItem + timelineView.getDp30()) {
                            timelineView.setMoveState(6);
                            timelineView.currentFocusAudioMixerItem = null;
                            ArrayList<AudioMixerItem> items = container.items;
                            // Starts at five times the container duration, which is the right
                            // limit when no later item shares the level.
                            int min = container.duration * 5;
                            for (AudioMixerItem other : items) {
                                if (!Intrinsics.areEqual(other, item) && (other.level == item.level && other.startTime > item.getEndTime()) && other.startTime < min) {
                                    min = other.startTime;
                                }
                            }
                            // The right limit reaches the next item's start, and the left limit
                            // keeps at least 1000 ms, clamped to 0 for shorter items. Example at 8
                            // px per second: end 6000, next start 9000 and duration 4000 give max
                            // 24 px and min −24 px.
                            timelineView.setMaxOffsetX(timelineView.timeToDistance(min - item.getEndTime()));
                            timelineView.setMinOffsetX(timelineView.timeToDistance(1000) - timelineView.timeToDistance(item.duration));
                            if (timelineView.getMinOffsetX() > 0.0f) {
                                timelineView.setMinOffsetX(0.0f);
                            }
                            onHandle = true;
                        }
                    }
                    // Otherwise the item under the touch becomes the focus item, giving state 3
                    // when one is found and 2 when none is.
                    if (!onHandle) {
                        AudioMixerItem foundItem = timelineView.mixerContainer.findItemAt(timelineView.getRulerHeight(), timelineView.waveMarginTop, timelineView.audioWaveHeight, timelineView.getTranslateY(), timelineView.getYTouch(), xTime);
                        timelineView.currentFocusAudioMixerItem = foundItem;
                        if (foundItem != null) {
                            timelineView.setMoveState(3);
                            DebugHelper.log(new Object[0]);
                        } else {
                            timelineView.setMoveState(2);
                            DebugHelper.log(new Object[0]);
                        }
                    }
                    ViewParent parent = getParent();
                    i = 1;
                    // Keeps ancestors from intercepting the rest of this gesture.
                    setParentDisallowIntercept(parent, true);
                }
                // These two detectors get the event after the handling above, so on ACTION_DOWN
                // they see the new moveState and on ACTION_UP the reset one.
                TwoFingerMoveDetector twoFingerMoveDetector = this.touchHelper;
                if (twoFingerMoveDetector != null) {
                    twoFingerMoveDetector.handleTouchEvent(motionEvent);
                }
                GestureDetector gestureDetector = this.gestureDetector;
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(motionEvent);
                }
                invalidate();
            }
        }
        return i != 0;
    }

    public final float getDp1() {
        return this.dp1;
    }

    public final float getDp2() {
        return this.dp2;
    }

    public final float getDp4() {
        return this.dp4;
    }

    public final float getDp6() {
        return this.dp6;
    }

    public final float getDp12() {
        return this.dp12;
    }

    public final float getDp8() {
        return this.dp8;
    }

    public final float getDp16() {
        return this.dp16;
    }

    public final float getDp30() {
        return this.dp30;
    }

    public final float getDp10() {
        return this.dp10;
    }

    public final float getDp14() {
        return this.dp14;
    }

    public final float getDp18() {
        return this.dp18;
    }

    public final float getRulerLineDistance() {
        return this.rulerLineDistance;
    }

    public final float getRulerLineMarginTop() {
        return this.rulerLineMarginTop;
    }

    public final float getRulerTextSize() {
        return this.rulerTextSize;
    }

    public final float getRulerShortHeight() {
        return this.rulerShortHeight;
    }

    public final float getRulerLongHeight() {
        return this.rulerLongHeight;
    }

    public final float getRulerHeight() {
        return this.rulerHeight;
    }

    public final float getCurrentFocusX() {
        return this.currentFocusX;
    }

    public final float getTranslateY() {
        return this.translateY;
    }

    public final float getLongMoveOffsetX() {
        return this.longMoveOffsetX;
    }

    public final float getLongMoveOffsetY() {
        return this.longMoveOffsetY;
    }

    public final float getXTouch() {
        return this.xTouch;
    }

    public final float getYTouch() {
        return this.yTouch;
    }

    public final float getXChanged() {
        return this.xChanged;
    }

    public final float getYChanged() {
        return this.yChanged;
    }

    public final long getLastTouchTime() {
        return this.lastTouchTime;
    }

    public final int getCurrentFocusDuration() {
        return this.currentFocusDuration;
    }

    public final int getMoveState() {
        return this.moveState;
    }

    public final int getTotalDuration() {
        return this.totalDuration;
    }

    public final float getVideoThumbSize() {
        return this.videoThumbSize;
    }

    public final float getMinOffsetX() {
        return this.minOffsetX;
    }

    public final float getMaxOffsetX() {
        return this.maxOffsetX;
    }

    public final float getMinOffsetY() {
        return this.minOffsetY;
    }

    public final float getMaxOffsetY() {
        return this.maxOffsetY;
    }

    public final ScrollState getCurrentScrollState() {
        return this.currentScrollState;
    }

    public final Rect getTextBound() {
        return this.textBounds;
    }

    public final void setDp1(float f) {
        this.dp1 = f;
    }

    public final void setDp2(float f) {
        this.dp2 = f;
    }

    public final void setDp4(float f) {
        this.dp4 = f;
    }

    public final void setDp6(float f) {
        this.dp6 = f;
    }

    public final void setDp12(float f) {
        this.dp12 = f;
    }

    public final void setDp8(float f) {
        this.dp8 = f;
    }

    public final void setDp16(float f) {
        this.dp16 = f;
    }

    public final void setDp30(float f) {
        this.dp30 = f;
    }

    public final void setDp10(float f) {
        this.dp10 = f;
    }

    public final void setDp14(float f) {
        this.dp14 = f;
    }

    public final void setDp18(float f) {
        this.dp18 = f;
    }

    public final void setRulerLineDistance(float f) {
        this.rulerLineDistance = f;
    }

    public final void setRulerLineMarginTop(float f) {
        this.rulerLineMarginTop = f;
    }

    public final void setRulerTextSize(float f) {
        this.rulerTextSize = f;
    }

    public final void setRulerShortHeight(float f) {
        this.rulerShortHeight = f;
    }

    public final void setRulerLongHeight(float f) {
        this.rulerLongHeight = f;
    }

    public final void setRulerHeight(float f) {
        this.rulerHeight = f;
    }

    public final void setCurrentFocusX(float f) {
        this.currentFocusX = f;
    }

    public final void setTranslateY(float f) {
        this.translateY = f;
    }

    public final void setLongMoveOffsetX(float f) {
        this.longMoveOffsetX = f;
    }

    public final void setLongMoveOffsetY(float f) {
        this.longMoveOffsetY = f;
    }

    public final void setXTouch(float f) {
        this.xTouch = f;
    }

    public final void setYTouch(float f) {
        this.yTouch = f;
    }

    public final void setXChanged(float f) {
        this.xChanged = f;
    }

    public final void setYChanged(float f) {
        this.yChanged = f;
    }

    public final void setLastTouchTime(long j) {
        this.lastTouchTime = j;
    }

    /**
     * Leaves currentFocusX unchanged; setFocusDuration updates both.
     */
    public final void setCurrentFocusDuration(int i) {
        this.currentFocusDuration = i;
    }

    public final void setMoveState(int i) {
        this.moveState = i;
    }

    public final void setTotalDuration(int i) {
        this.totalDuration = i;
    }

    public final void setVideoThumbSize(float f) {
        this.videoThumbSize = f;
    }

    public final void setMinOffsetX(float f) {
        this.minOffsetX = f;
    }

    public final void setMaxOffsetX(float f) {
        this.maxOffsetX = f;
    }

    public final void setMinOffsetY(float f) {
        this.minOffsetY = f;
    }

    public final void setMaxOffsetY(float f) {
        this.maxOffsetY = f;
    }

    public final void setSupportingRecordAudio(boolean z) {
        this.supportingRecordAudio = z;
    }

    public final void setFindLevelForRecording(boolean z) {
        this.findLevelForRecording = z;
    }

    public final void setSupportRecodingUI(boolean z) {
        this.supportRecordingUi = z;
    }

    /**
     * Sets the focus time and moves the scroll position to match, e.g. 50000 ms at 8 px per second
     * puts currentFocusX at 400.
     */
    public final void setFocusDuration(int i) {
        this.currentFocusDuration = i;
        DebugHelper.log(new Object[0]);
        this.currentFocusX = timeToDistance(this.currentFocusDuration);
    }
}

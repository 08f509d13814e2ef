/*
 * Abstract timeline view that ties the playback position to a MixerContainer of audio items plus a
 * video mixer. setProgress turns the playhead time into an x position and, while the container
 * plays, pauses items the playhead is outside of and resumes those it enters. play, seekTo and
 * resetTimeline drive the container and post updateProcessRunnable on a lazily created main-looper
 * Handler. Vertical scrolling sets translateY in whole track levels. WaveformComputer coroutines
 * fill in waveforms and VideoFrameExtractor fills in preview frames. release is meant to come
 * last: it drops pending posts and frees the players.
 */
package app.audiomixer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;

import androidx.work.Dimensions;

import app.audio.container.MixerContainer;
import app.audio.mixer.AudioMixerItem;
import app.audio.mixer.MixerMode;
import app.audio.mixer.VideoMixer;
import app.cache.TypedWrapper;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;
import app.debug.DebugHelper;
import androidx.media3.exoplayer.ExoPlayer;
import app.editor.AudioRepositoryHolder;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.LazyKt;
import app.pool.ObjectPools;
import com.norderel.addmusictovideo.model.VideoEditInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AudioTimelineView extends RulerView {
    public static final int defaultProgress;
    public FolderScanCoroutine initStateCallback;
    public String volumeVideo;
    public boolean muted;
    public SharedPrefsWrapper addMusicViewListener;
    public QuaveRioListener mixerContainerViewCallback;
    public LineMode lineMode = LineMode.UNLIMITED;
    public InitState initState = InitState.INITIALIZING;
    public final CoroutineScope mainScope = CoroutineBuilders.createScope(Dispatchers.background);
    public final CoroutineScope backgroundScope = CoroutineBuilders.createScope(Dispatchers.IO);
    public final MixerContainer mixerContainer;
    public float waveMarginTop;
    public float videoWaveHeight;
    public int rectVolumeMargin;
    public int waveTextPaddingStart;
    public int rectVolumeWidth;
    /**
     * Stored only through its setter. The focus used by play, setLoopAudio and scrollToFocusedItem
     * is mixerContainer.selectedItem instead.
     */
    public AudioMixerItem currentFocusAudioMixerItem;
    /**
     * Read only by scrollToRecording; while it is null, that method does nothing.
     */
    public AudioMixerItem recordingAudioMixerItem;
    public float audioWaveHeight;
    /**
     * Preview frames keyed by video time in milliseconds. VideoFrameExtractor writes them from its
     * coroutine, and getNearestFrame reads them through a copy.
     */
    public final HashMap frameThumbnails;

    /**
     * Posted to the update handler by play and resetTimeline. release removes it along with every
     * other pending post.
     */
    public final DispatchTask updateProcessRunnable;
    /**
     * Built on first use by MainHandlerProvider, so every post runs on the main looper.
     */
    public final Lazy updateHandler;

    static {
        defaultProgress = 0;
    }

    public AudioTimelineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        this.mixerContainer = new MixerContainer(context, this);

        // Sizes come from Dimensions with the view's context. One track level is waveMarginTop +
        // audioWaveHeight, the unit every scroll helper below uses.
        this.audioWaveHeight = Dimensions.toPx(42, context);
        this.videoWaveHeight = Dimensions.toPx(44, context);

        this.waveMarginTop = Dimensions.toPx(5, context);
        this.waveTextPaddingStart = Dimensions.toPxInt(28, context);
        this.rectVolumeWidth = Dimensions.toPxInt(70, context);
        this.rectVolumeMargin = Dimensions.toPxInt(6, context);
        this.frameThumbnails = new HashMap<Integer, Bitmap>();
        new RectF();

        this.updateProcessRunnable = new DispatchTask(this, 0);
        this.updateHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    }

    /** The scope the edit screen loads the timeline's tracks in. */
    public final CoroutineScope getScope() {
        return this.mainScope;
    }

    /**
     * Static access to the private lazy handler; the call creates the handler if nothing has used
     * it yet.
     */
    public static final Handler handlerOf(AudioTimelineView view) {
        return view.getUpdateProcessHandler();
    }

    @Override
    public abstract ExoPlayer getPlayer();

    /**
     * Extra height that the scroll helpers use when supportRecordingUi is set: 80 units from
     * Dimensions.toPx plus one top margin.
     */
    private float getScrollExpanded() {
        return Dimensions.toPx(80, getContext()) + this.waveMarginTop;
    }

    private Handler getUpdateProcessHandler() {
        return (Handler) this.updateHandler.getValue();
    }

    // Direction 5 moves the item's end left, 6 moves it right by the long-move offset.
    public final boolean isPastEnd(AudioMixerItem m, int direction) {
        // Compares the item's length after the move with the audio left after its start offset.
        // For example, a duration of 30000 and a start offset of 5000 leave 25000, so a 24000 item
        // moved by +2000 needs 26000 and returns true. Any other direction checks the current
        // length alone, and looping items always return false.
        int currentDuration = m.getEndTime() - m.startTime;
        int endOfSoundTime = 0;
        if (direction == 5) {
            endOfSoundTime = -this.distanceToTime(this.getLongMoveOffsetX());
        } else if (direction == 6) {
            endOfSoundTime = this.distanceToTime(this.getLongMoveOffsetX());
        }
        if (!m.loop) {
            if (m.audio.getDuration() - m.audio.getDurationAudioStart() < endOfSoundTime + currentDuration) {
                return true;
            }
        }
        return false;
    }

    public final SharedPrefsWrapper getAddMusicViewListener() {
        return this.addMusicViewListener;
    }

    public final float getAudioWaveHeight() { return this.audioWaveHeight; }

    public final AudioMixerItem getCurrentFocusAudioMixerItem() { return currentFocusAudioMixerItem; }

    public final InitState getInitState() { return this.initState; }

    public final FolderScanCoroutine getInitStateCallback() { return this.initStateCallback; }

    public final LineMode getLineMode() { return this.lineMode; }

    @Override
    public ArrayList<AudioMixerItem> getListAudioMixer() { return this.mixerContainer.items; }

    public final MixerContainer getMixerContainer() { return this.mixerContainer; }

    public final QuaveRioListener getMixerContainerViewCallback() { return this.mixerContainerViewCallback; }

    @Override
    public int getProgress() {
        // Progress is the playhead time, the same value setProgress stores.
        return this.getCurrentFocusDuration();
    }

    public final AudioMixerItem getRecordingAudioMixerItem() { return this.recordingAudioMixerItem; }

    public final int getRectVolumeMargin() { return this.rectVolumeMargin; }

    public final int getRectVolumeWidth() { return this.rectVolumeWidth; }

    @Override
    public VideoEditInfo getVideoExportData() {
        // Exports the live items list and the video source as they stand at this moment.
        final MixerContainer n = this.mixerContainer;
        return new VideoEditInfo(n.items, n.getVideoMixer().videoSource);
    }

    @Override
    public VideoMixer getVideoMixer() {
        return this.mixerContainer.getVideoMixer();
    }

    public final float getVideoWaveHeight() {
        return this.videoWaveHeight;
    }

    public final String getVolumeVideo() {
        return this.volumeVideo;
    }

    public final float getWaveMarginTop() { return waveMarginTop; }

    public final int getWaveTextPaddingStart() {
        return waveTextPaddingStart;
    }

    // Returns the stored preview frame closest to the given time in milliseconds.
    public final Bitmap getNearestFrame(final int time) {
        try {
            // The scan runs over a copy, so frames VideoFrameExtractor adds meanwhile do not
            // disturb the loop. Any exception gives null.
            final HashMap hashMap = (HashMap) MapsKt.toMap(this.frameThumbnails);
            Iterator iterator = ((Iterable) hashMap.keySet()).iterator();
            // Keeps the key with the smallest distance, and the first one on ties. With keys
            // 12000, 15000 and 20000 and a time of 16000, the distances are 4000, 1000 and 4000,
            // so 15000 wins. With no keys, i stays 0, no key matches, and null is returned.
            int i = 0, j = 2147483647;
            while (iterator.hasNext()) {
                Integer key = (Integer) iterator.next();
                this.postInvalidate();
                int abs = Math.abs(time - key);
                if (abs < j) {
                    j = abs;
                    i = key;
                }
            }
            if (hashMap.containsKey(i)) return (Bitmap) hashMap.get(i);
        } catch (Exception e) {
        }
        return null;
    }

    public final void computeWaveform(final AudioMixerItem audioMixerItem) {
        try {
            // Only launches the job and returns. The waveform reaches the item's volumeEnvelope
            // later, on Dispatchers.background, and launch failures are ignored.
            CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.background), null, new WaveformComputer(audioMixerItem, this, null), 3);
        } catch (Exception e) {
        }
    }

    /** RedrawFocusedItemTask's work as a plain call: the focused item's waveform is recomputed. */
    public final void redrawFocusedItem() {
        // postInvalidate runs right after the launch, before the new waveform exists.
        AudioMixerItem current = this.mixerContainer.selectedItem;
        if (current != null) {
            computeWaveform(current);
            postInvalidate();
        }
    }

    /** Moves the timeline's playhead to a time (the time dialog shows the edited item's start). */
    public final void scrollToTime(final int time) {
        // setProgress is skipped during move states 2 and 3, but the mixer seek and the redraw
        // still happen.
        setProgress(time);
        seekTo(time);
        postInvalidate();
    }

    public final void resetTimeline() {
        // Play state is refreshed through the callback only when one is set. The update runnable
        // is then posted so the display follows the reset.
        this.mixerContainer.reset();
        QuaveRioListener mixerContainerViewCallback = this.mixerContainerViewCallback;
        if (mixerContainerViewCallback != null) ((AudioRepositoryHolder) mixerContainerViewCallback).refreshPlayState();
        this.getUpdateProcessHandler().post((Runnable) this.updateProcessRunnable);
    }

    public final void play(final boolean b) {
        MixerContainer n = this.mixerContainer;
        // The start work happens only when the container is not already playing. Otherwise only
        // the refresh, the post and the optional seek below run.
        if (!n.isPlaying) {
            // Every item is seeked to the current playhead time before the video player is
            // started.
            for (AudioMixerItem m : n.items) {
                m.seekToTime(this.getCurrentFocusDuration());
            }

            VideoMixer n2 = n.getVideoMixer();
            n2.mode = MixerMode.PLAY;
            ExoPlayer n3 = n2.player;
            if (!n3.isPlaying()) {
                n3.play();
            }

            n.isPlaying = true;
            DebugHelper debugHelper = ObjectPools.pool;
            Object[] objArr = new Object[0];
            debugHelper.getClass();
            DebugHelper.log(objArr);
        }
        QuaveRioListener mixerContainerViewCallback = this.mixerContainerViewCallback;
        if (mixerContainerViewCallback != null) {
            ((AudioRepositoryHolder) mixerContainerViewCallback).refreshPlayState();
        }
        this.getUpdateProcessHandler().post((Runnable) this.updateProcessRunnable);
        // With b true, the whole container jumps to the selected item's start afterwards; with
        // nothing selected, b has no effect.
        if (b) {
            AudioMixerItem mixerItem = n.selectedItem;
            if (mixerItem != null) {
                n.seekTo(mixerItem.startTime);
            }
        }
    }

    public final void release() {
        // With the listener cleared first, setProgress sends no time updates after release.
        this.addMusicViewListener = null;
        final Handler update = this.getUpdateProcessHandler();
        // Passing null removes every pending callback and message of this handler, including
        // updateProcessRunnable. The handler is created here if it was never used.
        update.removeCallbacksAndMessages((Object) null);
        // If one item's release throws, the remaining items and the video player are skipped; the
        // exception is only printed.
        try {
            MixerContainer mixerContainer = this.mixerContainer;
            for (AudioMixerItem m : mixerContainer.items) m.release();
            mixerContainer.getVideoMixer().player.release();
        } catch (Exception e) { e.printStackTrace(); }
    }

    public final void seekTo(final int time) {
        this.mixerContainer.seekTo(time);
    }

    // Scrolls so that the level of the item being recorded stays visible.
    public final void scrollToRecording() {
        final AudioMixerItem rc = this.recordingAudioMixerItem;
        if (rc != null) {
            float expanded = 0.0f;
            setTranslateY(0.0f);
            // Four levels fit, or three with supportRecordingUi. In that case expanded also
            // subtracts the height left in the measured view below the ruler and three levels from
            // getScrollExpanded.
            final float f2 = this.waveMarginTop + this.audioWaveHeight;
            int visibleLevels = 4;
            float scroll = f2 * (supportRecordingUi ? 3 : 4) + this.getRulerHeight();
            if (supportRecordingUi) expanded = this.getScrollExpanded() - (this.getMeasuredHeight() - scroll);
            if (supportRecordingUi) visibleLevels = 3;
            int level = rc.level;
            // Scrolls so the item's level becomes the last visible one. With four visible levels,
            // 47 px per level and level 5, translateY becomes -(47 × 2 + expanded) = -(94 +
            // expanded).
            if (level >= visibleLevels) {
                final float levelHeight = this.waveMarginTop + this.audioWaveHeight;
                visibleLevels--;
                setTranslateY(getTranslateY() - (levelHeight * (level - visibleLevels) + expanded));
            }
        }
    }

    public final void adjustScroll() {
        if (this.supportingRecordAudio) {
            return;
        }

        final boolean demoVideo = this.supportRecordingUi; float f = 3, minus_1 = 0;
        if (demoVideo) f = 2;

        MixerContainer container = this.mixerContainer;
        // With no more levels than fit (3, or 2 with supportRecordingUi), the tracks are pinned to
        // the top.
        if (container.getLevelCount() <= f) {
            setTranslateY(0.0f);
        } else {
            float levHeight = this.waveMarginTop;
            levHeight += this.audioWaveHeight;

            float levHeight2 = this.getRulerHeight(), f_2 = 3;
            if (!supportRecordingUi) f_2 = 4;
            // scroll is the visible height: the ruler plus four levels, or three with
            // supportRecordingUi. offsetEnd below is the on-screen bottom of all levels plus one
            // spare level.
            float scroll = levHeight2 + (levHeight * f_2);
            if (supportRecordingUi) minus_1 = this.getScrollExpanded() - (this.getMeasuredHeight() - scroll);

            float levHeight3 = levHeight * (container.getLevelCount() + 1);
            float translateY = this.getTranslateY();
            float ruler = levHeight3 + translateY;
            float offsetEnd = ruler + getRulerHeight() - minus_1;

            Log.d("fdsfsdfs", "getExpanded: " + minus_1);
            // Example without supportRecordingUi, with 50 px levels, a 30 px ruler and 5 levels:
            // scroll is 230 and the content is 300. At translateY -120, offsetEnd is 210, so
            // translateY moves to -100 and the bottom meets the visible edge. At translateY +10,
            // offsetEnd is 340, which is above ruler2 of 330, so translateY resets to 0.
            if (offsetEnd < scroll - minus_1) {
                setTranslateY(getTranslateY() - (offsetEnd - scroll));
            } else {
                float ruler2 = (levHeight * (container.getLevelCount() + 1)) + levHeight2;
                if (ruler2 < offsetEnd) {
                    setTranslateY(0.0f);
                }
            }
        }
    }

    public final void scrollToFocusedItem() {
        // Always starts from an unscrolled view; with no selection, it stays at 0.
        setTranslateY(0.0f);
        final AudioMixerItem rc = this.mixerContainer.selectedItem;
        if (rc != null) {
            int level_1 = 4;
            if (supportRecordingUi) {
                level_1 = 3;
            }
            int level = rc.level;
            // Same rule as scrollToRecording but without the expanded term: with four visible
            // levels, a level-4 item shifts the view up by exactly one level.
            if (level >= level_1) {
                final float f1 = this.waveMarginTop + this.audioWaveHeight;
                level_1--;
                setTranslateY(getTranslateY() - f1 * (level - level_1));
            }
        }
    }

    public final void setAddMusicViewListener(final SharedPrefsWrapper addMusicViewListener) {
        this.addMusicViewListener = addMusicViewListener;
    }

    public final void setAudioWaveHeight(final float at) { this.audioWaveHeight = at; }

    public final void setCurrentFocusAudioMixerItem(final AudioMixerItem audioMixerItem) { this.currentFocusAudioMixerItem = audioMixerItem; }

    public final void setInitStateCallback(final FolderScanCoroutine initStateCallback) {
        this.initStateCallback = initStateCallback;
    }

    public final void setLineMode(final LineMode lineMode) {
        this.lineMode = lineMode;
    }

    @Override
    public void setListener(final SharedPrefsWrapper addMusicViewListener) {
        this.addMusicViewListener = addMusicViewListener;
    }

    @Override
    public void setLoopAudio(final boolean b) {
        MixerContainer mixerContainer = this.mixerContainer;
        final AudioMixerItem item = mixerContainer.selectedItem;
        // Only turning looping off updates the item in the container and redraws. Turning it on
        // just sets the flag, which stops isPastEnd from limiting the item.
        if (item != null) {
            item.loop = b;
            if (!b) {
                mixerContainer.updateItem(item, false);
                this.invalidate();
            }
        }
    }

    public final void setMixerContainerViewCallback(QuaveRioListener callback) { this.mixerContainerViewCallback = callback; }

    public final void setMuted(boolean b) { this.muted = b; }

    // Moves the playhead and starts or pauses the mixer items that it enters or leaves.
    public final void setProgress(final int progress) {
        final int moveState = this.getMoveState();
        // While getMoveState returns 2 or 3, the whole method is skipped, including the listener
        // update.
        if (moveState != 2 && moveState != 3) {
            this.setCurrentFocusDuration(progress);
            DebugHelper debugHelper = ObjectPools.pool;
            Object[] objArr = new Object[0];
            debugHelper.getClass();
            DebugHelper.log(objArr);

            // The x position is derived from the stored time through timeToDistance, so the two
            // always agree.
            this.setCurrentFocusX(this.timeToDistance(this.getCurrentFocusDuration()));
            final int currentFocusDuration = this.getCurrentFocusDuration();
            MixerContainer mixerContainer = this.mixerContainer;

            if (mixerContainer.isPlaying) {
                boolean b = false;

                // Each item is paused when the playhead is before its start or after its end, and
                // resumed inside [start, end). Example: an item from 2000 to 8000 pauses at 1500
                // and at 9000, resumes at 5000 if not already playing, and is left as it is at
                // exactly 8000.
                for (final AudioMixerItem item : mixerContainer.items) {
                    if (currentFocusDuration < item.startTime) {
                        DebugHelper debugHelper_1 = ObjectPools.pool;
                        Object[] objArr_1 = new Object[0];
                        debugHelper_1.getClass();
                        DebugHelper.log(objArr_1);
                        item.pause();
                    }

                    if (currentFocusDuration > item.getEndTime()) {
                        DebugHelper debugHelper_2 = ObjectPools.pool;
                        Object[] objArr_2 = new Object[0];
                        debugHelper_2.getClass();
                        DebugHelper.log(objArr_2);
                        item.pause();
                    }

                    if (currentFocusDuration >= item.startTime && currentFocusDuration < item.getEndTime()) {
                        if (!item.player.isPlaying()) {
                            DebugHelper debugHelper_3 = ObjectPools.pool;
                            item.player.isPlaying();
                            Object[] objArr_3 = new Object[0];
                            debugHelper_3.getClass();
                            DebugHelper.log(objArr_3);
                            item.resumeAt(currentFocusDuration);
                            b = true;
                        }
                    }
                }

                if (!mixerContainer.isPlaying && b) {
                    mixerContainer.isPlaying = true;
                    DebugHelper debugHelper_4 = ObjectPools.pool;
                    Object[] objArr_4 = new Object[0];
                    debugHelper_4.getClass();
                    DebugHelper.log(objArr_4);
                }
            }

            // The listener receives the new time after the items are updated; after release it is
            // null and is skipped.
            SharedPrefsWrapper addMusicViewListener = this.addMusicViewListener;
            if (addMusicViewListener != null) {
                int i = this.getCurrentFocusDuration();
                ((TypedWrapper) addMusicViewListener).updateTimeDisplay(i);
            }

            this.invalidate();
        }
    }

    public final void setRecordingAudioMixerItem(AudioMixerItem recordingAudioMixerItem) { this.recordingAudioMixerItem = recordingAudioMixerItem; }

    public final void setRectVolumeMargin(int i) {
        this.rectVolumeMargin = i;
    }

    public final void setRectVolumeWidth(int c) {
        this.rectVolumeWidth = c;
    }

    public final void setState(InitState initState) {
        this.initState = initState;
    }

    public final void setVideoWaveHeight(float videoWaveHeight) {
        this.videoWaveHeight = videoWaveHeight;
    }

    @Override
    public abstract void setVideoVolume(int volume);

    public final void setVolumeVideo(String volumeVideo) {
        this.volumeVideo = volumeVideo;
    }

    public final void setWaveMarginTop(float marginTop) {
        this.waveMarginTop = marginTop;
    }

    public final void setWaveTextPaddingStart(int waveTextPaddingStart) {
        this.waveTextPaddingStart = waveTextPaddingStart;
    }
}

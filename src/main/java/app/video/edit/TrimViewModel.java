/*
 * Holds a trim screen's state: LiveData for the selection's start and end, the playback position,
 * progress and a playing flag, plus an ExoPlayer and a list of AudioMixerItem tracks that seekTo
 * and pause drive together. A main-thread Handler, made on first use, carries seekRunnable, which
 * pause removes; onCleared releases the tracks and the player and empties the handler's queue.
 * Start and end must be set before getSelectionDuration or the dialog binders read them.
 */
package app.video.edit;

import kotlin.LazyKt;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.common.Player;


import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.audio.mixer.AudioMixerItem;

import app.audiomixer.DispatchTask;

import app.media.LoadingViewModel;

import app.sticker.ImageSticker;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrimViewModel extends LoadingViewModel {
    public final MutableLiveData progressLive = new MutableLiveData();
    public final MutableLiveData<Integer> startTime = new MutableLiveData();
    public final MutableLiveData<Integer> endTime = new MutableLiveData();
    public final MutableLiveData<Integer> selectionLive = new MutableLiveData();
    /**
     * Audio tracks kept in step with the player; each is paused, sought and released along with
     * it.
     */
    public final ArrayList<AudioMixerItem> listeners = new ArrayList<>();
    /**
     * May stay null; each use checks it first.
     */
    public ExoPlayer player;
    public int currentPosition;
    /**
     * Starts at 0, unlike the other LiveData fields, which hold no value until first set.
     */
    public final MutableLiveData positionLive = new MutableLiveData(0);
    public final MutableLiveData playingLive = new MutableLiveData();
    /**
     * Built by MainHandlerProvider on first access, so the Handler is bound to the main looper
     * whichever thread asks first.
     */
    public final Lazy<Handler> mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    // The handler under the name the seek poll (DispatchTask kind 6) reads, and the poll's offset.
    public final Lazy<Handler> handlerLazy = mainHandler;
    public int offset;
    public boolean isPlaying;
    /**
     * One instance for the object's whole life, so pause can remove it by identity.
     */
    public final DispatchTask seekRunnable = new DispatchTask(this, 6);
    public ImageSticker currentItem;

    /**
     * Releases the tracks before the player; removeCallbacksAndMessages(null) drops every pending
     * runnable on the handler, seekRunnable included.
     */
    @Override
    public final void onCleared() {
        ArrayList arrayList = listeners;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((AudioMixerItem) it.next()).release();
            }
        }
        ExoPlayer volumeController = player;
        if (volumeController != null) {
            volumeController.release();
        }
        ((Handler) mainHandler.getValue()).removeCallbacksAndMessages(null);
    }

    /**
     * Returns end minus start, e.g. 8000 - 2000 = 6000. Both must be set or Intrinsics.checkNotNull throws,
     * and the result is negative when end is below start.
     */
    public final int getSelectionDuration() {
        int start;
        Object endValue = endTime.getValue();
        Intrinsics.checkNotNull(endValue);
        int intValue = ((Number) endValue).intValue();
        Object startValue = startTime.getValue();
        Intrinsics.checkNotNull(startValue);
        start = ((Number) startValue).intValue();
        return intValue - start;
    }

    public final void pause() {
        ArrayList arrayList = listeners;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((AudioMixerItem) it.next()).pause();
            }
        }
        // Checks isPlaying first, so an idle player is not paused again.
        if (player != null && ((Player) player).isPlaying()) {
            ExoPlayer volumeController = player;
            if (volumeController != null) {
                ((Player) volumeController).pause();
            }
        }
        // Set false even when nothing was playing, so observers always see a paused state after
        // this call.
        playingLive.setValue(Boolean.FALSE);
        ((Handler) mainHandler.getValue()).removeCallbacks(seekRunnable);
    }

    /**
     * The position goes unchanged to every track and to the player, whose Player.seekTo takes
     * milliseconds; positionLive is not updated here.
     */
    public final void seekTo(int position) {
        ArrayList arrayList = listeners;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((AudioMixerItem) it.next()).seekToTime(position);
            }
        }
        ExoPlayer volumeController = player;
        if (volumeController != null) {
            ((Player) volumeController).seekTo(position);
        }
    }

    /** The sticker whose times the dialog edits, under the name its apply button reads. */
    public final ImageSticker getFloatingItem() {
        return currentItem;
    }
}

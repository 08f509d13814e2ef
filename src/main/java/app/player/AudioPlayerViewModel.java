/*
 * Holds one MediaPlayer for previewing an audio track, plus LiveData the UI observes for the trim
 * range, progress and playing state. play starts the player and posts progressUpdater on the
 * main-thread Handler 100 ms later. seekTo folds a target past the track's length back into it and
 * adds the skipped lengths to elapsedOffset. PlayerCompletionListener also adds one duration to
 * elapsedOffset each time playback completes. onCleared releases the player and drops pending
 * handler posts, so no playback call should follow it.
 */
package app.player;


import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.audiomixer.DispatchTask;

import app.media.LoadingViewModel;

import app.sticker.ImageSticker;

import com.norderel.addmusictovideo.model.Audio;

import kotlin.Lazy;

public final class AudioPlayerViewModel extends LoadingViewModel {
    /**
     * Sum of the whole track lengths already passed; seekTo resets it to 0 before recounting.
     */
    public int elapsedOffset;
    public boolean hasStarted;
    /**
     * Created on first getValue, bound to the main looper.
     */
    public final Lazy<Handler> mainHandler;
    // The handler under the name the position poll (DispatchTask kind 10) reads.
    public final Lazy<Handler> length;
    public final MediaPlayer mediaPlayer;
    public final DispatchTask progressUpdater;
    public ImageSticker currentItem;
    public Audio audio;
    public final MutableLiveData progressLive = new MutableLiveData();
    public final MutableLiveData<Integer> startLive = new MutableLiveData();
    public final MutableLiveData<Integer> endLive = new MutableLiveData();
    public final MutableLiveData stateLive = new MutableLiveData();
    public final MutableLiveData positionLive = new MutableLiveData(0);
    public final MutableLiveData playingLive = new MutableLiveData();

    public AudioPlayerViewModel() {
        MediaPlayer mediaPlayer2 = new MediaPlayer();
        mediaPlayer2.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
        this.mediaPlayer = mediaPlayer2;
        this.mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
        // Both fields share one Lazy, so they always yield the same Handler.
        this.length = this.mainHandler;
        this.progressUpdater = new DispatchTask(this, 10);
    }

    /**
     * Releasing the player and then clearing every post on this instance's handler keeps
     * progressUpdater from running against a released player.
     */
    @Override
    public final void onCleared() {
        this.mediaPlayer.release();
        Handler value = (Handler) this.mainHandler.getValue();
        value.removeCallbacksAndMessages(null);
    }

    /**
     * Both startLive and endLive must already hold values; checkNotNull throws otherwise. Example:
     * start 2000, end 7000 gives 5000.
     */
    public final int getSegmentDuration() {
        Object end = this.endLive.getValue();
        Intrinsics.checkNotNull(end);
        int endValue = ((Number) end).intValue();
        Object start = this.startLive.getValue();
        Intrinsics.checkNotNull(start);
        return endValue - ((Number) start).intValue();
    }

    /**
     * Does nothing while already playing, so repeated calls don't stack extra progress posts.
     */
    public final void play() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (!mediaPlayer2.isPlaying()) {
            mediaPlayer2.start();
            Handler handler = (Handler) this.mainHandler.getValue();
            DispatchTask task = this.progressUpdater;
            handler.postDelayed(task, 100L);
            this.playingLive.setValue(Boolean.TRUE);
        }
    }

    // Skips whole track lengths, adding each to the elapsed offset, then seeks within the remainder.
    public final void seekTo(int wrong) {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        this.elapsedOffset = 0;
        while (true) {
            Audio audio = this.audio;
            if (audio != null) {
                // Example with duration 3000 and target 7500: two passes leave elapsedOffset 6000
                // and seek to 1500. A target equal to the duration is not reduced. A duration of 0
                // or less seeks straight to the target. An unset audio throws.
                if (audio.getDuration() > 0 && wrong > audio.getDuration()) {
                    int i = this.elapsedOffset;
                    if (audio != null) {
                        this.elapsedOffset = audio.getDuration() + i;
                        Audio audio2 = this.audio;
                        if (audio2 != null) {
                            wrong -= audio2.getDuration();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audio");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audio");
                        throw null;
                    }
                } else {
                    mediaPlayer2.seekTo(wrong);
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("audio");
                throw null;
            }
        }
    }

    /** currentItem and audio under the names the trim dialog uses. */
    public final ImageSticker getFloatingItem() {
        return currentItem;
    }

    public final void setFloatingItem(ImageSticker item) {
        this.currentItem = item;
    }

    public final Audio getCurrentAudio() {
        return audio;
    }

    public final void setCurrentAudio(Audio audio) {
        this.audio = audio;
    }
}

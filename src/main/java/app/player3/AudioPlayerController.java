/*
 * Drives preview playback in one of two modes chosen by the type of source: a video edit runs the
 * video player together with every audio mixer item, and anything else runs the single
 * MediaPlayer. play and pause move all players of the active mode together. They also start or
 * cancel a 100 ms position poller on a lazily created main-thread handler, which pushes positions
 * into currentProgress. seekTo moves the main player and every mixer item to one time, and
 * onCleared stops and releases everything.
 */
package app.player3;

import app.audio.mixer.AudioMixerItem;

import app.media.LoadingViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;

import com.norderel.addmusictovideo.model.VideoEditInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Plays either a video edit (video player plus mixed audio items) or a plain audio source
 * through a {@link MediaPlayer}, and publishes the playback position and state.
 */
public final class AudioPlayerController extends LoadingViewModel {

    /**
     * A VideoEditInfo selects the video path in pause, play and seekTo; any other value, including
     * null, selects the MediaPlayer.
     */
    public Object source;

    public boolean prepared;

    /**
     * Null until assigned from outside, and each use checks for null.
     */
    public androidx.media3.exoplayer.ExoPlayer videoPlayer;

    public final ArrayList<AudioMixerItem> audioItems = new ArrayList<>();
    /** The same items under the name the completion listener reads them by. */
    public final ArrayList<AudioMixerItem> listeners = audioItems;
    /** Set while a range button is held, so PollingRunnable repeats its step. */
    public boolean longPressing;

    // Names the player screen reads: mainHandlerCache the total, position and duration the
    // selected start and end, currentProgress the playback position.
    public final MutableLiveData loaded = new MutableLiveData();

    public final MutableLiveData position = new MutableLiveData();

    public final MutableLiveData duration = new MutableLiveData();

    public final MutableLiveData mainHandlerCache = new MutableLiveData();

    public final L_2 lock = new L_2(1);

    public final MediaPlayer mediaPlayer;

    public final MutableLiveData currentProgress;

    public final MutableLiveData playing;

    public final Lazy handlerLazy;

    public final PositionPoller audioPoller;

    public final PositionPoller videoPoller;

    public AudioPlayerController() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Attributes are set on the fresh player before it receives any data source.
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
        this.mediaPlayer = mediaPlayer;
        this.currentProgress = new MutableLiveData(Integer.valueOf(0));
        this.playing = new MutableLiveData();
        // The handler is built on the first getHandler call through MainHandlerProvider, then
        // reused for posting and cancelling both pollers.
        this.handlerLazy = LazyKt.lazy(MainHandlerProvider.INSTANCE);
        // Type 1 reads mediaPlayer and type 0 reads videoPlayer; each reposts itself until its
        // callbacks are removed from the handler.
        this.audioPoller = new PositionPoller(this, 1);
        this.videoPoller = new PositionPoller(this, 0);
    }

    @Override
    public final void onCleared() {
        androidx.media3.exoplayer.ExoPlayer player = this.videoPlayer;
        if (player != null) {
            player.stop();
        }
        androidx.media3.exoplayer.ExoPlayer player2 = this.videoPlayer;
        if (player2 != null) {
            player2.release();
        }
        this.mediaPlayer.release();
        ArrayList<AudioMixerItem> arrayList = this.audioItems;
        if (arrayList != null) {
            Iterator<AudioMixerItem> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().release();
            }
        }
        // Clearing every callback with a null token stops both pollers, which would otherwise keep
        // reposting and reading players that have just been released.
        getHandler().removeCallbacksAndMessages(null);
    }

    /** Length of the selected range: end minus start. */
    public final int getSelectedDuration() {
        // Both position and duration must already hold values, since an unset LiveData returns
        // null and unboxing it throws. Example: start 2000 and end 9000 give 7000.
        Number endValue = (Number) this.duration.getValue();
        int iIntValue = endValue.intValue();
        Number startValue = (Number) this.position.getValue();
        return iIntValue - startValue.intValue();
    }

    public final int selectedDuration() {
        return getSelectedDuration();
    }

    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    public final void pause() {
        // Exceptions from any player are swallowed, so if one is thrown, playing keeps its
        // previous value.
        try {
            if (this.source instanceof VideoEditInfo) {
                ArrayList<AudioMixerItem> arrayList = this.audioItems;
                if (arrayList != null) {
                    Iterator<AudioMixerItem> it = arrayList.iterator();
                    while (it.hasNext()) {
                        it.next().pause();
                    }
                }
                androidx.media3.common.Player player = this.videoPlayer;
                // Only a playing video player is paused, while mixer items are paused
                // unconditionally.
                if (player != null && player.isPlaying()) {
                    androidx.media3.common.Player player2 = this.videoPlayer;
                    if (player2 != null) {
                        player2.pause();
                    }
                }
                getHandler().removeCallbacks(this.videoPoller);
            } else {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                // Only this mode's poller is cancelled, matching the one that play posted.
                getHandler().removeCallbacks(this.audioPoller);
            }
            this.playing.setValue(Boolean.FALSE);
        } catch (Exception unused) {
        }
    }

    public final void play() {
        try {
            if (this.source instanceof VideoEditInfo) {
                ArrayList<AudioMixerItem> arrayList = this.audioItems;
                if (arrayList != null) {
                    Iterator<AudioMixerItem> it = arrayList.iterator();
                    while (it.hasNext()) {
                        it.next().play();
                    }
                }
                androidx.media3.common.Player player = this.videoPlayer;
                if (player != null && !player.isPlaying()) {
                    androidx.media3.common.Player player2 = this.videoPlayer;
                    if (player2 != null) {
                        player2.play();
                    }
                }
                // The first position read comes 100 ms after start, and the poller then repeats on
                // its own.
                getHandler().postDelayed(this.videoPoller, 100L);
            } else {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
                getHandler().postDelayed(this.audioPoller, 100L);
            }
            this.playing.setValue(Boolean.TRUE);
        } catch (Exception unused) {
        }
    }

    /**
     * Seeks the main player of the active mode, then moves every mixer item to the same i, even
     * when the source is not a video edit.
     */
    public final void seekTo(final int i) {
        if (this.source instanceof VideoEditInfo) {
            androidx.media3.common.Player player = this.videoPlayer;
            if (player != null) {
                player.seekTo(i);
            }
        } else {
            this.mediaPlayer.seekTo(i);
        }
        ArrayList<AudioMixerItem> arrayList = this.audioItems;
        if (arrayList != null) {
            Iterator<AudioMixerItem> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().seekToTime(i);
            }
        }
    }
}

/*
 * Wraps one MediaPlayer for preview playback and publishes its position through a LiveData. play
 * starts the player and posts this Runnable on the main looper. run stores the position and
 * reposts itself every 50 ms only while the player is playing, so polling ends by itself when
 * playback stops. pause and release remove the pending run, and stop also rewinds to 0 and
 * publishes 0. Most calls catch the player's state errors and log or ignore them instead of
 * throwing.
 */
package app.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The preview player of the editor's tool panels (trim, fade, volume). While it plays, its
 * position in milliseconds is posted every 50 ms.
 */
public final class AudioPlayer implements Runnable {
    public Object mediaPlayer = new MediaPlayer();
    public final MutableLiveData<Integer> state = new MutableLiveData<>(0);
    // The position live data under the names the panels observe it by.
    public final MutableLiveData<Integer> stateLiveData = state;
    public final MutableLiveData<Integer> volume = state;
    // The video volume panel's view model, told when the volume can't be applied.
    public Object videoVolumeViewModel;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaPlayer player() {
        return (MediaPlayer) mediaPlayer;
    }

    public void setDataSource(String url) {
        try {
            // reset returns the player to the idle state that setDataSource requires, so a new
            // source can replace the old one.
            player().reset();
            player().setDataSource(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void prepare() {
        try {
            player().prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSource(String url) {
        setDataSource(url);
        prepare();
    }

    public boolean isPlaying() {
        try {
            return player().isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void play() {
        try {
            player().start();
            // Removing first keeps repeated play calls from starting a second polling loop.
            handler.removeCallbacks(this);
            handler.post(this);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        handler.removeCallbacks(this);
        if (isPlaying()) {
            player().pause();
        }
    }

    public void stop() {
        pause();
        try {
            player().seekTo(0);
        } catch (IllegalStateException ignored) {
        }
        state.postValue(0);
    }

    public void seekTo(int position) {
        try {
            player().seekTo(position);
            state.postValue(position);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        handler.removeCallbacks(this);
        player().release();
    }

    @Override
    public void run() {
        if (isPlaying()) {
            // setValue is allowed here because the handler runs this on the main looper.
            state.setValue(player().getCurrentPosition());
            handler.postDelayed(this, 50);
        }
    }
}

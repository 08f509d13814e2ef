package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player2.PlaybackCallback;
import app.util.TimeFormatter;

/**
 * Shared callback class; kind selects the behaviour and what target holds. Kind 7 (built with a
 * context) keeps in the app's preferences whether the first week since the first start has passed.
 * Kinds 11 to 13 (built with a player holder and an export screen) show the screen's player state:
 * the play button selected while playing, the elapsed time and the seek bar.
 */
public class GarsaTecCallback implements PlaybackCallback {
    public final int kind;
    public Object target;

    public GarsaTecCallback(Context context, int kind) {
        this.kind = kind;
        this.target = context.getSharedPreferences("preference_file_key", 0);
    }

    public Object holder;

    public GarsaTecCallback(int kind, Object holder, Activity activity) {
        this.kind = kind;
        this.holder = holder;
        this.target = activity;
    }

    // The play button (frameD) of the screen's MusicPlayerBinding.
    private void setPlaying(boolean playing) {
        ((Activity) this.target).findViewById(2131362138).setSelected(playing);
    }

    @Override
    public void onPlaybackEnded() {
        setPlaying(false);
    }

    // The elapsed time (textE) and the seek bar of the screen's MusicPlayerBinding.
    @Override
    public void onProgress(int positionMs) {
        ((TextView) ((Activity) this.target).findViewById(2131363442)).setText(TimeFormatter.format(positionMs));
        ((SeekBar) ((Activity) this.target).findViewById(2131363125)).setProgress(positionMs);
    }

    @Override
    public void onReset() {
        onProgress(0);
    }

    @Override
    public void onPaused() {
        setPlaying(false);
    }

    @Override
    public void onPrepared() {
        // Kinds 11 to 13: the result plays once its source is prepared (MediaPlayerHolder.play).
        if (this.holder instanceof app.player2.MediaPlayerHolder) {
            ((app.player2.MediaPlayerHolder) this.holder).resumePlayback();
        }
    }

    @Override
    public void onResumed() {
        setPlaying(true);
    }

    public void setFirstWeekPassed(boolean passed) {
        ((SharedPreferences) this.target).edit().putBoolean("first_week_passed", passed).apply();
    }

    /** LaunchActivity's name for setFirstWeekPassed. */
    public void setValue(boolean passed) {
        setFirstWeekPassed(passed);
    }
}

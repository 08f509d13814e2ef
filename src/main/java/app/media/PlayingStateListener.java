/*
 * Player listener that forwards every is-playing change to its BasePlayerFragment's
 * onIsPlayingChanged, which by default updates the play button.
 */
package app.media;

public final class PlayingStateListener implements androidx.media3.common.Player.Listener {
    public final BasePlayerFragment fragment;

    public PlayingStateListener(BasePlayerFragment basePlayerFragment) {
        this.fragment = basePlayerFragment;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.fragment.onIsPlayingChanged(isPlaying);
    }
}

package app.media;

/**
 * Forwards every playing-state change to the fragment, whose base onIsPlayingChanged does nothing
 * unless a subclass overrides it.
 */
public final class PlayingStateListener implements t0.O_2 {
    public final BasePlayerFragment fragment;

    public PlayingStateListener(BasePlayerFragment basePlayerFragment) {
        this.fragment = basePlayerFragment;
    }

    @Override
    public final void c(boolean isPlaying) {
        this.fragment.onIsPlayingChanged(isPlaying);
    }
}

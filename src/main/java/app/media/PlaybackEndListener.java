package app.media;

public final class PlaybackEndListener implements B0.b_2 {
    public final A0.s_2 player;

    public PlaybackEndListener(A0.L_2 exoPlayerViewOriginal) {
        this.player = exoPlayerViewOriginal;
    }

    @Override
    public final void b(B0.a_2 eventTime, int state) {
        J9.j_2.f(eventTime, "eventTime");
        if (state == 4 /* STATE_ENDED */) {
            // Only state 4 acts, and all other states are ignored. d0 is the call initializePlayer
            // uses for playWhenReady, and here it is passed false.
            A0.s_2 player = this.player;
            ((A0.L_2) player).d0(false);
            ((N2.a_2) player).u(5, 0L);
        }
    }
}

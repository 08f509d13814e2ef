package app.media;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import A0.l0_2;
import A0.p0_2;

import K0.S_2;
import K0.b0_2;

import L4.o0_2;

import app.actions.ActionDispatcher;

import app.audiomixer.DispatchTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.media3.ui.PlayerView;

import com.norderel.addmusictovideo.model.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t0.U_2;
import t0.V_2;
import t0.W_2;

/**
 * Holds at most one player at a time. Create and release come in matched pairs split at w0.x_2.a
 * of 23. At 23 or below, the player is built in onResume and released in onPause. Above 23, it is
 * built in onStart and released in onStop. Each pair must stay matched, or a player is leaked or
 * never built.
 */
public abstract class BasePlayerFragment<T extends ViewBinding> extends MediaType<T> {

    public A0.L_2 exoPlayer;
    public final Handler handler;
    public final DispatchTask startPlayerRunnable;
    public Video video;
    /**
     * The view is first resolved when initializePlayer binds the player to it.
     */
    public final Lazy playerViewLazy = o0_2.t(new ActionDispatcher(this, 20));

    /**
     * Always true. This is the value handed to d0 after the sources are added.
     */
    public final boolean playWhenReady = true;

    public BasePlayerFragment() {
        this.handler = new Handler(Looper.getMainLooper());
        // Posted when a player is built and removed before it is released, so a pending post
        // cannot run after release.
        this.startPlayerRunnable = new DispatchTask(this, 24);
    }

    public void onIsPlayingChanged(boolean isPlaying) {
    }

    public void onPositionUpdate(long currentPlayTime) {
    }

    public abstract PlayerView getPlayerView();

    /**
     * Does nothing without a player. r() is called only while p() is true.
     */
    public final void pausePlayer() {
        N2.a_2 exoPlayerViewOriginal = this.exoPlayer;
        if(exoPlayerViewOriginal == null){
            return;
        }
        if (exoPlayerViewOriginal.p()) {
            exoPlayerViewOriginal.r();
        }
    }

    /**
     * Calls r() when p() is true and s() otherwise. Does nothing when there is no player.
     */
    public final void togglePlayback() {
        if (this.exoPlayer != null && this.exoPlayer.p()) {
            if (this.exoPlayer != null) this.exoPlayer.r();
        } else {
            if (this.exoPlayer != null) this.exoPlayer.s();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        pausePlayer();

        // Nulling the field after X() lets the next initializePlayer get past its early-return
        // guard and build a new player.
        if (w0.x_2.a <= 23) {
            this.handler.removeCallbacks(this.startPlayerRunnable);
            if (this.exoPlayer != null) {
                this.exoPlayer.X();
            }
            this.exoPlayer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (w0.x_2.a <= 23) {
            initializePlayer();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (w0.x_2.a > 23) {
            initializePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (w0.x_2.a > 23) {
            this.handler.removeCallbacks(this.startPlayerRunnable);
            if (this.exoPlayer != null) {
                this.exoPlayer.X();
            }
            this.exoPlayer = null;
        }
    }

    /**
     * If video was never assigned, this never returns normally, so video must be set before
     * initializePlayer runs.
     */
    public final Video getVideo() {
        Video video = this.video;
        if (video != null) {
            return video;
        }
        J9.j_2.l("video");
        throw null;
    }

    public final void initializePlayer() {
        // A second call while a player exists does nothing, so lifecycle overlaps cannot create
        // two players.
        if (this.exoPlayer != null) {
            return;
        }
        // Lifecycle callbacks run on the main thread, so this task runs only after this method
        // returns and exoPlayer has been assigned.
        this.handler.post(this.startPlayerRunnable);
        Context context = this.requireContext();
        i2.d_2 updateTask = new i2.d_2(context, 14);
        R0.l eventConfig = new R0.l();
        A0.w_2 listenerConfig = new A0.w_2(eventConfig, 22);
        Object any = new Object();
        a5.e_2 apiService = new a5.e_2(false);
        t0.C_2 mediaItem = t0.C_2.b(getVideo().getUrl());
        mediaItem.b.getClass();
        mediaItem.b.getClass();
        t0.w_2 localConfig = mediaItem.b.c;
        D0.q_2 drmSessionManager = D0.q_2.a;
        // The default D0.q_2.a is replaced only when the media item has a local config and
        // w0.x_2.a is at least 18.
        if (localConfig != null && w0.x_2.a >= 18) {
            synchronized (any) {
                D0.h_2 drmCallbackManager = null;
                if (!w0.x_2.a(localConfig, null)) {
                    drmCallbackManager = B.c_2.x(localConfig);
                }
                drmCallbackManager.getClass();
                drmSessionManager = drmCallbackManager;
            }
        }
        S_2 mp4Source = new S_2(
                mediaItem, updateTask, listenerConfig, drmSessionManager, apiService, 1048576);
        R0.l eventConfig2 = new R0.l();
        K0.p_2 audioFactorySource = new K0.p_2(updateTask, eventConfig2);
        A0.r_2 player = new A0.r_2(this.requireContext());
        boolean resetPosition = true;
        w0.a_2.k(!player.t);
        player.d = new A0.n_2(audioFactorySource, 0);
        A0.L_2 exoPlayerViewOriginal = player.a();

        this.exoPlayer = exoPlayerViewOriginal;
        exoPlayerViewOriginal.p0();
        List audioList = Collections.singletonList(mp4Source);
        exoPlayerViewOriginal.p0();
        ArrayList sourceList = exoPlayerViewOriginal.r;
        int size = sourceList.size();
        exoPlayerViewOriginal.p0();
        w0.a_2.f(size >= 0);

        // This equals the current size, so the new source is appended after any existing ones.
        int insertIndex = Math.min(size, sourceList.size());
        int unsetIndex = -1;
        // With an empty list the source is set directly. The position is reset only while k0 is
        // -1.
        if (sourceList.isEmpty()) {
            exoPlayerViewOriginal.b0(audioList, exoPlayerViewOriginal.k0 != -1 ? false : resetPosition);
        } else {
            l0_2 oldInfo = exoPlayerViewOriginal.j0;
            W_2 timeline = oldInfo.a;
            exoPlayerViewOriginal.J++;
            ArrayList holderList = exoPlayerViewOriginal.z(insertIndex, audioList);
            p0_2 transition = new p0_2(exoPlayerViewOriginal.r, exoPlayerViewOriginal.O);
            int windowIndex = exoPlayerViewOriginal.M(oldInfo);
            long position = exoPlayerViewOriginal.D(oldInfo);

            Pair periodPosition;
            // When both timelines have entries, the old period position is kept if its uid still
            // exists. Otherwise G picks a replacement, and if G finds none, window -1 with
            // -9223372036854775807L (Long.MIN_VALUE + 1) is used.
            if (!timeline.q() && !transition.q()) {
                long positionUs = w0.x_2.N(position);
                periodPosition = timeline.j((V_2) exoPlayerViewOriginal.c, exoPlayerViewOriginal.q, windowIndex, positionUs);
                Object periodUid = periodPosition.first;
                if (transition.b(periodUid) == -1) {
                    int repeatMode = exoPlayerViewOriginal.H;
                    boolean shuffleEnabled = exoPlayerViewOriginal.I;
                    Object resolvedUid = A0.S_2.G((V_2) exoPlayerViewOriginal.c, exoPlayerViewOriginal.q, repeatMode, shuffleEnabled, periodUid, timeline, transition);
                    if (resolvedUid != null) {
                        U_2 term = exoPlayerViewOriginal.q;
                        transition.h(resolvedUid, term);
                        int newWindowIndex = term.c;
                        V_2 window = (V_2) exoPlayerViewOriginal.c;
                        transition.n(newWindowIndex, window, 0L);
                        periodPosition = exoPlayerViewOriginal.U(transition, newWindowIndex, w0.x_2.Y(window.m));
                    } else {
                        periodPosition = exoPlayerViewOriginal.U(transition, -1, -9223372036854775807L);
                    }
                }
            } else {
                int becameEmpty;
                // Only a change from non-empty to empty drops the window and position. Every other
                // case keeps windowIndex and position.
                if (!timeline.q() && transition.q()) {
                    becameEmpty = 1;
                } else {
                    becameEmpty = 0;
                }
                periodPosition = exoPlayerViewOriginal.U(transition, becameEmpty == 0 ? windowIndex : unsetIndex, becameEmpty != 0 ? -9223372036854775807L : position);
            }

            l0_2 newInfo = exoPlayerViewOriginal.T(oldInfo, transition, periodPosition);
            b0_2 shuffleOrder = exoPlayerViewOriginal.O;
            w0.u_2 handler = exoPlayerViewOriginal.n.j;
            A0.N addItems = new A0.N(holderList, shuffleOrder, -1, -9223372036854775807L);
            handler.getClass();

            w0.t_2 message = w0.u_2.b();
            // Message 18 carries the insert index and the new holders. It is sent before m0
            // publishes the new info.
            message.a = handler.a.obtainMessage(18, insertIndex, 0, addItems);
            message.b();
            exoPlayerViewOriginal.m0(newInfo, 0, 1, false, 5, -9223372036854775807L, -1, false);
        }

        exoPlayerViewOriginal.d0(this.playWhenReady);

        PlayingStateListener listener = new PlayingStateListener(this);
        // Listeners are attached to each new player instance, so rebuilding after release does not
        // stack duplicates on one player.
        exoPlayerViewOriginal.o.a(listener);

        PlaybackEndListener end = new PlaybackEndListener(exoPlayerViewOriginal);
        B0.g_2 externalTimer = exoPlayerViewOriginal.u;
        externalTimer.getClass();
        externalTimer.h.a(end);
        // The lazily created PlayerView is rebound to the current player and given focus on every
        // initialization.
        this.getPlayerView();

        ((PlayerView) this.playerViewLazy.getValue()).setPlayer(this.exoPlayer);
        ((PlayerView) this.playerViewLazy.getValue()).requestFocus();

        // exoPlayer was assigned above, and W() is the last step after the sources, listeners and
        // view are set up.
        A0.L_2 player1 = this.exoPlayer;
        J9.j_2.c(player1);
        player1.W();
    }
}

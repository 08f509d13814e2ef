/*
 * Controls a press-and-hold preview shown in an overlay. dismiss stops the adapter's player if it
 * is playing, then fades the overlay and shrinks the content with 250 ms animations. When the fade
 * ends, HideAnimatorListener calls hide, which hides the overlay and puts the anchor back at the
 * centred spot GlobalLayoutDispatcher kind 0 stored. TooltipTouchListener shares the timer,
 * gesture detector and player fields.
 */
package ui.popup;

import androidx.media3.exoplayer.ExoPlayer;

import callbacks.AdapterCallback;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.VideoAdapter;
import app.player2.MediaPlaybackController;
import app.player2.PlaybackState;

import anim.PopupViews;

import host.ActivityHost;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;

public final class TooltipController {
    /**
     * Set by GlobalLayoutDispatcher kind 0 to centre the anchor in the overlay, shifted down by
     * yOffset, using integer halves: an overlay of 1080×1920, an anchor of 600×400 and a yOffset
     * of 50 give (240, 810).
     */
    public float[] anchorOrigin;
    public View anchorView;
    public ViewGroup container;
    public AdapterCallback adapterCallback;
    public FrameLayout overlay;
    public ActivityHost player;
    public ArrayList pendingOnHide;
    public ArrayList pendingOnShow;
    public PopupViews popupViews;
    public GestureDetector gestureDetector;
    public TooltipGestureListener gestureListener;
    public int touchSlop;
    /**
     * Replaced on every ACTION_DOWN, since a cancelled java.util.Timer cannot schedule again.
     */
    public Timer timer;
    public int yOffset;
    public boolean visible;
    // The adapter the preview serves (set by VideoAdapter), and the names the reveal
    // (DispatchTask kind 27) reads the preview's parts by; PlayerViewBuilder sets them.
    public app.timer.TimerHolder timerHolder;
    public boolean blurBackground;
    public app.ref.ActivityRef activityRef;
    public View contentView;
    public app.animation.AnimationHolder animationHolder;
    public TooltipGestureListener previewListener;

    /**
     * Stops playback first and then starts the close animations; the overlay is hidden only later,
     * when the fade's listener fires.
     */
    public final void dismiss() {
        AdapterCallback callback = this.timerHolder;
        if (callback != null) {
            VideoAdapter videoAdapter = (VideoAdapter) callback.adapter;
            MediaPlaybackController mediaPlaybackController = videoAdapter.holder;
            boolean isPlaying = mediaPlaybackController.isPlaying();
            // Only a running player is touched: pending handler work is dropped, the player is
            // stopped and STOPPED is posted, which LiveData delivers later on the main thread.
            if (isPlaying) {
                mediaPlaybackController.getHandler().removeCallbacksAndMessages(null);
                ExoPlayer volumeController = mediaPlaybackController.player;
                if (volumeController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                volumeController.stop();
                mediaPlaybackController.stateLiveData.postValue(PlaybackState.STOPPED);
            }
            // Set whether or not playback was running.
            mediaPlaybackController.playingLiveData.setValue(Boolean.FALSE);
        }
        Iterator it = this.pendingOnHide.iterator();
        if (it.hasNext()) {
            com.mbridge.msdk.foundation.d.a.b_2.w(it.next());
            throw null;
        }
        Iterator it2 = this.pendingOnShow.iterator();
        if (it2.hasNext()) {
            com.mbridge.msdk.foundation.d.a.b_2.w(it2.next());
            throw null;
        }
        // Only the fade carries HideAnimatorListener, so its end, 250 ms on, is what triggers
        // hide; a decelerate factor of 1.5 slows the tail more than the default.
        final PopupViews views = this.popupViews;
        HideAnimatorListener hideAnimatorListener = new HideAnimatorListener(this);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat((View) views.fadeView, "alpha", 0.0f);
        ofFloat.setDuration(250L);
        ofFloat.addListener(hideAnimatorListener);
        ofFloat.setInterpolator(new DecelerateInterpolator(1.5f));
        ofFloat.start();
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT: portrait slides the content back
        // along Y and landscape along X, and both shrink it to 0.75 over the same 250 ms as the
        // fade.
        if (((Context) views.context).getResources().getConfiguration().orientation == 1) {
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat((View) views.contentView, "translationY", 0.0f);
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat((View) views.contentView, "scaleY", 0.75f);
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat((View) views.contentView, "scaleX", 0.75f);
            ofFloat4.setInterpolator(new DecelerateInterpolator());
            ofFloat3.setInterpolator(new DecelerateInterpolator());
            ofFloat2.setInterpolator(new DecelerateInterpolator());
            ofFloat4.setDuration(250L);
            ofFloat3.setDuration(250L);
            ofFloat2.setDuration(250L);
            ofFloat4.start();
            ofFloat3.start();
            ofFloat2.start();
        } else {
            ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat((View) views.contentView, "translationX", 0.0f);
            ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat((View) views.contentView, "scaleY", 0.75f);
            ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat((View) views.contentView, "scaleX", 0.75f);
            ofFloat7.setInterpolator(new DecelerateInterpolator());
            ofFloat6.setInterpolator(new DecelerateInterpolator());
            ofFloat5.setInterpolator(new DecelerateInterpolator());
            ofFloat7.setDuration(250L);
            ofFloat6.setDuration(250L);
            ofFloat5.setDuration(250L);
            ofFloat7.start();
            ofFloat6.start();
            ofFloat5.start();
        }
        System.currentTimeMillis();
    }

    /**
     * Runs after the fade ends; it leaves the anchor at 0.85 scale and restores its position only
     * once anchorOrigin has been measured.
     */
    public final void hide() {
        // 8 is View.GONE, so the overlay stops taking layout space and touches.
        this.overlay.setVisibility(8);
        if (this.pendingOnShow.size() > 0) {
            com.mbridge.msdk.foundation.d.a.b_2.w(this.pendingOnShow.get(0));
            throw null;
        }
        if (this.anchorOrigin != null) {
            this.anchorView.setX(this.anchorOrigin[0]);
            this.anchorView.setY(this.anchorOrigin[1]);
        }
        this.anchorView.setScaleX(0.85f);
        this.anchorView.setScaleY(0.85f);
    }
}

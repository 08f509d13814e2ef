/*
 * Forwards pause, resume and seek requests to the player of one of two fragment types, picked by
 * the kind field. The target is stored as a plain Object and cast on every call, so a kind that
 * does not match the target's class fails with a ClassCastException when a method is called rather
 * than in the constructor.
 */
package pelrolin.ui;

import android.content.res.Configuration;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;

import videocut.ui.CutVideoFragment;

public final class AdViewParentAdapter implements AdViewParentApi {

    // 0 forwards to a VideoPreviewFragment, anything else to a CutVideoFragment
    public final int kind;
    public final Object target;

    /**
     * The caller pairs kind and target; nothing here checks that they agree.
     */
    public AdViewParentAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void setVolume(float f) {
    }

    public void pauseAd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((VideoPreviewFragment) obj).pausePlayer();
                return;
            default:
                ((CutVideoFragment) obj).pausePlayer();
                return;
        }
    }

    /** PelroLinActivity's name for pauseAd. */
    public void pause() {
        pauseAd();
    }

    public void resumeAd() {
        int i = this.kind;
        Object obj = this.target;
        // With no player yet, there is nothing to resume.
        switch (i) {
            case 0:
                if (((VideoPreviewFragment) obj).exoPlayer != null) {
                    ((VideoPreviewFragment) obj).exoPlayer.play();
                }
                return;
            default:
                if (((CutVideoFragment) obj).exoPlayer != null) {
                    ((CutVideoFragment) obj).exoPlayer.play();
                }
                return;
        }
    }

    /**
     * The float position is truncated toward zero before seeking, so 37.9 becomes 37. With kind 0
     * the request is dropped, and a CutVideoFragment without a player is skipped.
     */
    public void seekTo(float f) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            default:
                long j = (long) f;
                androidx.media3.common.Player player = ((CutVideoFragment) obj).exoPlayer;
                if (player != null) {
                    player.seekTo(j);
                    return;
                }
                return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.target, configuration);
    }
}

/*
 * Routes clicks from the player screen's controls to one PlayerFragment, with the action code
 * fixed at construction. Codes 0 to 3 move the seekbar's left or right bound up or down, and any
 * other code toggles playback. Each click reads the fragment's binding at click time, so it relies
 * on the fragment's view still existing.
 */
package app.media.timeline;

import android.view.View;

// Other names of PlayerFragment and ExoPlayer.
/*
import base.BindingFragment;
*/

import com.norderel.addmusictovideo.model.VideoEditInfo;

/*
import controller.MediaPlayerController;
*/

import app.ui.binding.PlayerBinding;

import app.player3.AudioPlayerController;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Set by PlayerFragment.setupListeners: 0 is btnPlusLeft, 1 is btnReduceLeft, 2 is
     * btnPlusRight, 3 is btnReduceRight and 4 is btnPlay.
     */
    public final int action;
    public final PlayerFragment fragment;

    public PlayerControlClickListener(PlayerFragment playerFragment, int i) {
        this.action = i;
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PlayerFragment bindingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                ((PlayerBinding) bindingFragment.getBinding()).timeSeekbar.plusLeft();
                return;
            }
            case 1: {
                PlayerFragment bindingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                ((PlayerBinding) bindingFragment.getBinding()).timeSeekbar.reduceLeft();
                return;
            }
            case 2: {
                PlayerFragment bindingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                ((PlayerBinding) bindingFragment.getBinding()).timeSeekbar.plusRight();
                return;
            }
            case 3: {
                PlayerFragment bindingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                ((PlayerBinding) bindingFragment.getBinding()).timeSeekbar.reduceRight();
                return;
            }
            // Covers code 4, and also any value outside 0 to 3.
            default: {
                PlayerFragment playerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                AudioPlayerController controller = playerFragment.getPlayerViewModel();
                // Toggle playback on whichever player backs the current source
                if (controller.source instanceof VideoEditInfo) {
                    androidx.media3.exoplayer.ExoPlayer videoPlayer = controller.videoPlayer;
                    // Throws NullPointerException if no ExoPlayer was assigned. observeViewModel
                    // assigns videoPlayer before it sets source.
                    Intrinsics.checkNotNull(videoPlayer);
                    if (videoPlayer.isPlaying()) {
                        controller.pause();
                    } else {
                        controller.play();
                    }
                } else if (controller.mediaPlayer.isPlaying()) {
                    controller.pause();
                } else {
                    controller.play();
                }
                return;
            }
        }
    }
}

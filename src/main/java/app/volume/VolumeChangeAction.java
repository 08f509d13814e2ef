/*
 * Observer callback for the video volume dialog that switches on kind. Kind 0 moves the trimmer
 * cursor to a given position. Kind 1 applies a volume level to the media player and to the
 * controls. Any other kind opens an error message dialog nested under the volume dialog. In the
 * volume branch, a player exception is printed and reported through the view model's onPlayerError
 * instead of propagating.
 */
package app.volume;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norderel.addmusictovideo.videos.video_edit.ui.volume.VideoVolumeViewModel;

import app.player.AudioPlayer;

import app.ui.binding.VideoVolumeBinding;

import app.dialog3.MessageDialogFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VolumeChangeAction extends Lambda implements Function1 {
    public final int kind;
    public final VideoVolumeFragment owner;

    public VolumeChangeAction(VideoVolumeFragment videoVolumeFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = videoVolumeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The value is unboxed with no null check, so a null position throws here.
                Integer num = (Integer) obj;
                ((VideoVolumeBinding) this.owner.getBinding()).trimmer.setCursorTime(num.intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) obj;
                VideoVolumeFragment videoVolumeFragment = this.owner;
                ((VideoVolumeBinding) videoVolumeFragment.getBinding()).volumeText.setText(String.valueOf(num));
                VideoVolumeViewModel viewModel = videoVolumeFragment.getViewModel();
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                AudioPlayer player = viewModel.player;
                // Scales the level by 1/100 for MediaPlayer's gain. For example, 75 becomes 0.75f,
                // which is applied to both channels. The float divisor keeps the fraction.
                float volume = intValue / 100.0F;
                try {
                    MediaPlayer mediaPlayer = (MediaPlayer) player.mediaPlayer;
                    // With no player yet, the volume is not applied, but the label, seek bar and
                    // mute button are still updated.
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(volume, volume);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    VideoVolumeViewModel callback = (VideoVolumeViewModel) player.videoVolumeViewModel;
                    if (callback != null) {
                        callback.onPlayerError();
                    }
                }
                ((VideoVolumeBinding) videoVolumeFragment.getBinding()).seekBar.setProgress(num.intValue());
                ((VideoVolumeBinding) videoVolumeFragment.getBinding()).muteButton.setActivated(num.intValue() != 0);
                return Unit.INSTANCE;
            }
            default: {
                Fragment fragment = this.owner;
                String string = fragment.getString(2131952282);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = fragment.getString(2131952283);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Packs the two message strings into the dialog's arguments under the keys
                // arg_des_first and arg_des_second.
                Bundle arguments = android.support.v4.media.session.b_2.c(new Pair[]{new Pair("arg_des_first", string), new Pair("arg_des_second", string2)});
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                messageDialogFragment.setArguments(arguments);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Shown through the child fragment manager with the tag ErrorDialog, so it is
                // nested under the volume dialog.
                messageDialogFragment.show(childFragmentManager, "ErrorDialog");
                return Unit.INSTANCE;
            }
        }
    }
}

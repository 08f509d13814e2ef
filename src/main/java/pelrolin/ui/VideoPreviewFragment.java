/*
 * Builds the preview from a Video parcel stored in its arguments under arg_video, fills the bottom
 * label with the video's name and the top label with its length as minutes and seconds, and wires
 * the play button. Its methods override BasePlayerFragment hooks; setupViews stores the video in
 * the inherited video field, which getVideo then reads.
 */
package pelrolin.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;

import app.actions.ActionClickListener;
import app.imagepreview.ViewModelOwnerSupplier;
import app.media.BasePlayerFragment;
import app.ui.binding.VideoPlayerBinding;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

/**
 * Shows the chosen video with its name and length. Inside PelroLinActivity it also hands the
 * activity an adapter that forwards player calls here.
 */
public final class VideoPreviewFragment extends BasePlayerFragment<VideoPlayerBinding> {
    public VideoPreviewFragment() {
        com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(PelroLinViewModel.class), new ViewModelOwnerSupplier(5, this), new ViewModelOwnerSupplier(6, this), new ViewModelOwnerSupplier(7, this));
    }

    @Override
    public final void onPositionUpdate(long j) {
    }

    @Override
    public final PlayerView getPlayerView() {
        // getBinding must already return the inflated VideoPlayerBinding; a null playerView makes
        // checkNotNullExpressionValue throw.
        PlayerView playerView = ((VideoPlayerBinding) getBinding()).playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
        return playerView;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the layout is not attached to any container here.
        return VideoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupViews(view, bundle);
        Bundle arguments = getArguments();
        Video parcelable;
        if (arguments != null) {
            // getParcelable returns null when the key is missing, and a missing arguments bundle
            // is treated the same way.
            parcelable = (Video) arguments.getParcelable("arg_video");
        } else {
            parcelable = null;
        }
        // Intrinsics.checkNotNull throws when the arguments hold no "arg_video", so the fragment cannot be
        // set up without a video.
        Intrinsics.checkNotNull(parcelable);
        this.video = parcelable;
        ((VideoPlayerBinding) getBinding()).textBottom.setText(getVideo().getName());
        TextView textView = ((VideoPlayerBinding) getBinding()).textTop;
        Object[] objArr = new Object[2];
        // duration is read as milliseconds; minutes are not capped at 59, so 125000 shows as 02:05
        // and 3725000 as 62:05.
        long duration = getVideo().getDuration();
        objArr[0] = Long.valueOf((duration / 1000) / 60);
        objArr[1] = Long.valueOf((duration / 1000) % 60);
        // String.format uses the default locale, so the digits may be rendered in that locale's
        // numbering system.
        String format = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
        textView.setText(format);
    }

    @Override
    public final void setupListeners() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Only PelroLinActivity receives the adapter. Any other host gets just the play-button
        // listener.
        if (requireActivity instanceof PelroLinActivity) {
            ((PelroLinActivity) requireActivity).player = new AdViewParentAdapter(this, 0);
        }
        ((VideoPlayerBinding) getBinding()).imageView.setOnClickListener(new ActionClickListener(this, 7));
    }

    /**
     * The play button is activated when z is false and deactivated when it is true.
     */
    @Override
    public final void updatePlayButton(boolean z) {
        ((VideoPlayerBinding) getBinding()).imageView.setActivated(!z);
    }
}

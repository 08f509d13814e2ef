/*
 * Plays the video being cut and keeps playback inside the trim window held in a CutVideoViewModel.
 * Each position update seeks back to the trim start when playback is outside the window, moves the
 * host activity's trimmer cursor and pauses at the trim end. The fragment also labels the player
 * with the video name and duration, and it installs the ad adapter that the cut screen's export
 * click later pauses.
 */
package videocut.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;

import app.convert.FragmentOwnerProvider;
import app.dialog3.DialogButtonClickListener;
import app.media.BasePlayerFragment;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.VideoTrimBinding;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoViewModel;

import java.util.Arrays;

import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.ExoPlayer;

import pelrolin.ui.AdViewParentAdapter;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

public final class CutVideoFragment extends BasePlayerFragment<VideoPlayerBinding> {
    /**
     * Set in onAttach only when the attaching context implements ComponentHost. Otherwise it stays
     * null and position updates skip the cursor.
     */
    public ComponentHost host;
    public final Lazy viewModel = com.bumptech.glide.d_2.q(this, ClassReferences.getKotlinClass(CutVideoViewModel.class), new FragmentOwnerProvider(4, this), new FragmentOwnerProvider(5, this), new FragmentOwnerProvider(6, this));

    @Override
    public final void onPositionUpdate(long position) {
        // The position is cut to an int for the cursor and the end check, but compared as a float
        // against the trim bounds. With start 2000 and end 5000, position 1500 or 5200 seeks to
        // 2000.
        int roundedPosition = (int) position;
        float floatPosition = position;
        Lazy lazy = this.viewModel;
        if (floatPosition < ((CutVideoViewModel) lazy.getValue()).startTime) {
            long startPosition = (long) ((CutVideoViewModel) lazy.getValue()).startTime;
            ExoPlayer player = this.exoPlayer;
            if (player != null) {
                player.seekTo(startPosition);
            }
        } else if (floatPosition > ((CutVideoViewModel) lazy.getValue()).endTime) {
            // Past the trimmed end: loop back to the start.
            long startPosition = (long) ((CutVideoViewModel) lazy.getValue()).startTime;
            ExoPlayer player = this.exoPlayer;
            if (player != null) {
                player.seekTo(startPosition);
            }
        }
        ComponentHost host = this.host;
        // The host is cast to CutVideoActivity, so a ComponentHost of any other class throws
        // ClassCastException here.
        if (host != null) {
            ((VideoTrimBinding) ((CutVideoActivity) host).getBinding()).trimmer.setCursorTime(roundedPosition);
        }
        // Pausing needs the truncated position to equal the truncated end exactly; an update that
        // lands past the end is handled by the seek above instead.
        if (roundedPosition == ((int) ((CutVideoViewModel) lazy.getValue()).endTime)) {
            pausePlayer();
        }
    }

    @Override
    public final PlayerView getPlayerView() {
        PlayerView playerView = ((VideoPlayerBinding) getBinding()).playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
        return playerView;
    }

    @Override
    public final ViewBinding createBinding() {
        return VideoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ComponentHost) {
            this.host = (ComponentHost) context;
        }
    }

    @Override
    public final void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view, bundle);
        Bundle arguments = getArguments();
        // The fragment needs a Video parcelable under arg_video; missing arguments or a missing
        // value fail at the null check.
        Video video = arguments != null ? (Video) arguments.getParcelable("arg_video") : null;
        Intrinsics.checkNotNull(video);
        this.video = video;
        ((VideoPlayerBinding) getBinding()).textBottom.setText(getVideo().getName());
        TextView textView = ((VideoPlayerBinding) getBinding()).textTop;
        Object[] args = new Object[2];
        long duration = getVideo().getDuration();
        // The duration in milliseconds is shown as mm:ss with no hour field: 125000 gives 02:05
        // and 3725000 gives 62:05.
        args[0] = Long.valueOf(duration / 60000);
        args[1] = Long.valueOf((duration / 1000) % 60);
        textView.setText(String.format("%02d:%02d", Arrays.copyOf(args, 2)));
    }

    @Override
    public final void setupListeners() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Only a CutVideoActivity host receives the ad adapter that its export click pauses.
        if (requireActivity instanceof CutVideoActivity) {
            ((CutVideoActivity) requireActivity)._adView = new AdViewParentAdapter(this, 2);
        }
        ((VideoPlayerBinding) getBinding()).imageView.setOnClickListener(new DialogButtonClickListener(this, 7));
    }

    /**
     * The play button image is activated while playback is stopped.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        ((VideoPlayerBinding) getBinding()).imageView.setActivated(!isPlaying);
    }
}

package app.repository;

import app.fade.FadeProgressListener;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.norderel.addmusictovideo.videos.video_edit.ui.volume.VideoVolumeViewModel;
import com.ninexgen.activity.MainActivity;

/**
 * Holder of one value for the caller's role; kind 22: the offline repository behind the get-tags
 * use case; kind 7: the effect screen's seekbar listener (value: the effect activity); kind 12: the
 * video volume dialog's trimmer listener (value: the dialog), a moved cursor or handle seeks its
 * player there; kind 11: the trim fragment's range bar listener (the bar reads the fragment).
 */
public final class AudioRepositoryHolder implements FadeProgressListener, videocut.ui.TrimRangeListener, app.audiowave.AudioTrimListener {
    public final int kind;
    public final Object value;
    /** The value under the name the trim bar (kind 11: the trim fragment) reads it by. */
    public final Object target;

    public AudioRepositoryHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = value;
    }

    /** Kind 7: a position the user picked on the seekbar moves the effect player there. */
    @Override
    public final void onProgressChanged(int progress, boolean fromUser) {
        if (fromUser) {
            ((MainActivity) value).onSeed(progress);
        }
    }

    @Override
    public final void onPositionChanged(float position) {
        // The dialog's own view model (already in its store).
        ViewModelStoreOwner owner = (ViewModelStoreOwner) value;
        VideoVolumeViewModel viewModel = new ViewModelProvider(owner, ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()).get(VideoVolumeViewModel.class);
        viewModel.player.seekTo((int) position);
    }

    @Override
    public final void onLeftTrimChanged(float start) {
        onPositionChanged(start);
    }

    @Override
    public final void onRightTrimChanged(float end) {
        onPositionChanged(end);
    }
}

package callback;

import app.audiomixer.QuaveRioListener;
import app.databinding.ActivityEditVideoBinding;
import app.editor.AudioRepositoryHolder;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

/**
 * The edit timeline's container callback; host is the EditVideoActivity. Shows play or pause on the
 * mixer's play button as the timeline starts and stops.
 */
public final class EditVideoMixerCallback implements QuaveRioListener, AudioRepositoryHolder {
    public final Object host;
    public final int kind;

    public EditVideoMixerCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void refreshPlayState() {
        ActivityEditVideoBinding binding = ((EditVideoActivity) this.host).getBinding();
        boolean playing = binding.addMusicView.mixerContainer.isPlaying;
        binding.ivMixerAction.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }
}

package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;
import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Told the video loaded from a picked document. Kind 4: the video picker opens it in the screen of
 * its mode (1 cut, 3 video to audio, otherwise the editor, with the picker's audio in mode 0); a
 * video that could not be read shows the same message as a failed pick.
 */
public final class ActivityCallback extends Lambda implements Function1 {
    public final SelectVideoActivity activity;
    public final int kind;

    public ActivityCallback(SelectVideoActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        Video video = (Video) obj;
        if (video == null) {
            Toast.makeText(activity, activity.getString(2131951795), 0).show();
            return Unit.INSTANCE;
        }
        int mode = activity.getIntent().getIntExtra("EXTRA_SELECT_FOR", 0);
        Class next = mode == 1 ? CutVideoActivity.class : mode == 3 ? PelroLinActivity.class : EditVideoActivity.class;
        Intent intent = new Intent(activity, next);
        intent.putExtra("EXTRA_VIDEO", video);
        if (mode == 0 && activity.getAudio() != null) {
            intent.putExtra("EXTRA_AUDIO", activity.getAudio());
        }
        activity.startActivityWithAd(intent);
        return Unit.INSTANCE;
    }
}

package dispatch;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.model.Audio;

/**
 * Kind 24: the cut screen's result on the arrange screen; the audio cut there ("AUDIO_CUT")
 * replaces the one the user chose in the list.
 */
public final class ResultDispatcher implements ActivityResultCallback<ActivityResult> {
    public final ArrangeAudioActivity activity;
    public final int kind;

    public ResultDispatcher(ArrangeAudioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        Audio cut = data.getParcelableExtra("AUDIO_CUT");
        if (cut != null && activity.selectedAudio != null) {
            activity.replaceAudio(activity.selectedAudio, cut);
        }
    }
}

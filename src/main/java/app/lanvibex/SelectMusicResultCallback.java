/*
 * Handles activity results received by SelectMusicActivity, with the action number choosing the
 * handler. Each handler needs resultCode -1 (Activity.RESULT_OK) and a non-null Audio extra;
 * otherwise it does nothing. The first two handlers copy the audio into the activity's own result
 * under different keys and finish. The third does the same through an ad. The last selects
 * matching entries from the view model's audio list.
 */
package app.lanvibex;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import app.rewarddialog.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.model.Audio;

import java.util.List;

public final class SelectMusicResultCallback implements ResultCallback {
    public final int action;
    public final SelectMusicActivity activity;

    public SelectMusicResultCallback(SelectMusicActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        SelectMusicActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int i = 0;
        switch (action) {
            case 0:
                int initialValue = SelectMusicActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // A cancelled result, missing data or a missing "bundle_audio" extra leaves the
                // activity open.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    Audio audio = intent != null ? (Audio) intent.getParcelableExtra("bundle_audio") : null;
                    if (audio != null) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("audio", audio);
                        activity.setResult(-1, intent2);
                        activity.finish();
                    }
                }
                break;
            case 1:
                int initialValue2 = SelectMusicActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent intent3 = result.getData();
                    Audio audio2 = intent3 != null ? (Audio) intent3.getParcelableExtra("bundle_audio") : null;
                    if (audio2 != null) {
                        Intent intent4 = new Intent();
                        // This handler reads the same input key as action 0 but returns the audio
                        // under "EXTRA_ADD_AUDIO" instead of "audio".
                        intent4.putExtra("EXTRA_ADD_AUDIO", audio2);
                        activity.setResult(-1, intent4);
                        activity.finish();
                    }
                }
                break;
            case 2:
                int initialValue3 = SelectMusicActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent intent5 = result.getData();
                    Audio audio3 = intent5 != null ? (Audio) intent5.getParcelableExtra("extra_add_audio") : null;
                    if (audio3 != null) {
                        // DeferredAction kind 0 sets the result with "EXTRA_ADD_AUDIO" and
                        // finishes the activity, but only after runWithAd runs it.
                        activity.runWithAd(new DeferredAction(i, activity, audio3));
                    }
                }
                break;
            default:
                int initialValue4 = SelectMusicActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent intent6 = result.getData();
                    Audio audio4 = intent6 != null ? (Audio) intent6.getParcelableExtra("extra_add_audio") : null;
                    if (audio4 == null) {
                        return;
                    }
                    // A null audio list skips selection.
                    List list = (List) activity.getViewModel().audioList.getValue();
                    if (list != null) {
                        // The loop does not stop at the first match, so every entry whose id
                        // equals the returned one is selected; two entries with id 7 would both be
                        // passed to selectAudio.
                        for (Object item : list) {
                            if (((Audio) item).getId() == audio4.getId()) {
                                activity.getViewModel().selectAudio((Audio) item);
                            }
                        }
                    }
                }
                break;
        }
    }
}

package app.quaverio.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;

import java.util.ArrayList;

/**
 * Handles one kind of activity result, chosen by caseIndex at construction: 0 for picked images, 1
 * for picked audio, any other value for exported audio.
 */
public final class QuaveRioResultHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final int caseIndex;
    public final QuaveRioActivity activity;

    public QuaveRioResultHandler(QuaveRioActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        QuaveRioActivity activity = this.activity;
        int caseIndex = this.caseIndex;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        switch (caseIndex) {
            case 0: {
                int pageIndex = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only a result value of -1 (Activity.RESULT_OK) with non-null data and a non-null
                // extra changes anything; every other path returns without effect.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        final ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("image");
                        if (parcelableArrayListExtra != null) {
                            // The picked list goes to checkImages before loadImages is called, so
                            // the load runs after the check.
                            activity.getViewModel().checkImages(parcelableArrayListExtra);
                            activity.getViewModel().loadImages();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }

            case 1: {
                int pageIndex2 = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data2 = result.getData();
                    if (data2 != null) {
                        // Key "audio" here; the default case reads "audio_exported" instead.
                        final Audio parcelableExtra = (Audio) data2.getParcelableExtra("audio");
                        if (parcelableExtra != null) {
                            activity.getViewModel().setAudio(parcelableExtra);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }

            default: {
                int pageIndex3 = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data3 = result.getData();
                    if (data3 != null) {
                        final Audio parcelableExtra2 = (Audio) data3.getParcelableExtra("audio_exported");
                        if (parcelableExtra2 != null) {
                            // While the activity's state is saved, the audio is not applied at
                            // once but placed in viewModel.resolution instead.
                            if (!activity.stateSaved) {
                                activity.getViewModel().setAudio(parcelableExtra2);
                                return;
                            } else {
                                activity.getViewModel().resolution.setValue(parcelableExtra2);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}

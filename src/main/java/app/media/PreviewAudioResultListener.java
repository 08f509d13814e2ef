/*
 * Activity-result callback for PreviewAudioActivity, with two behaviors picked by selector.
 * Selector 0 finishes with success on RESULT_OK and then launches PreviewAudioClearCoroutine.
 * Every other selector launches ShowAudioInfoDialogCoroutine only on RESULT_OK and only when the
 * activity's audios list is non-empty. Any other result code, such as a cancel, does nothing.
 */
package app.media;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;

public final class PreviewAudioResultListener implements androidx.activity.result.ActivityResultCallback {
    public final PreviewAudioActivity activity;
    public final int selector;

    public PreviewAudioResultListener(PreviewAudioActivity previewAudioActivity, int selector) {
        this.selector = selector;
        this.activity = previewAudioActivity;
    }

    @Override
    public final void onActivityResult(Object updateResult) {
        PreviewAudioActivity activity = this.activity;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) updateResult;
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is RESULT_OK
                if (result.getResultCode() == -1) {
                    activity.finishWithSuccess();
                    // Launched after finishWithSuccess, in the activity's lifecycle scope.
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new PreviewAudioClearCoroutine(activity, null));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Both conditions are required, so a RESULT_OK with an empty audios list launches
                // nothing. launchWhenCreated starts the block once the lifecycle reaches CREATED.
                if (result.getResultCode() == -1 && !activity.audios.isEmpty()) {
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new ShowAudioInfoDialogCoroutine(activity, null));
                }
                return;
        }
    }
}

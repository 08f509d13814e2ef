/*
 * Handles the four buttons of QuaveRioDialogFragment, picked by action index 0 to 3, and reaches
 * the host QuaveRioActivity through the fragment's parentActivityLazy. Index 0 starts
 * SelectMusicActivity through the activity's audioPickerLauncher and leaves the dialog open. Index
 * 1 sends an intent for the selected audio through the activity's filePickerLauncher and then
 * dismisses. Index 2 tells the activity the dialog closed and dismisses. The default branch does
 * the same as 2, and first marks the view model as loading when the chosen audio has changed.
 */
package image.video;


import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.intents.ImagePickerIntents;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;

public final class QuaveRioDialogClickListener implements View.OnClickListener {
    // Selects which button action this listener performs.
    public final int action;
    public final QuaveRioDialogFragment dialog;

    public QuaveRioDialogClickListener(QuaveRioDialogFragment quaveRioDialogFragment, int action) {
        this.action = action;
        this.dialog = quaveRioDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        QuaveRioDialogFragment quaveRioDialogFragment = this.dialog;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(quaveRioDialogFragment, "this$0");
                int companion = SelectMusicActivity.COMPANION_FLAG;
                FragmentActivity requireActivity = quaveRioDialogFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The launcher belongs to the activity, so the picked result goes to
                // QuaveRioActivity rather than to this dialog.
                androidx.activity.result.ActivityResultLauncher launcher = ((QuaveRioActivity) quaveRioDialogFragment.parentActivityLazy.getValue()).audioPickerLauncher;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                Intent intent = new Intent(requireActivity, SelectMusicActivity.class);
                intent.putExtra("extra_select_for", 5);
                launcher.launch(intent);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(quaveRioDialogFragment, "this$0");
                QuaveRioActivity quaveRioActivity = (QuaveRioActivity) quaveRioDialogFragment.parentActivityLazy.getValue();
                Audio audio = (Audio) quaveRioActivity.getViewModel().selectedAudio.getValue();
                // With no selected audio nothing is launched, but the dialog still closes.
                if (audio != null) {
                    int noOffset = GarsaTecActivity.NO_OFFSET;
                    quaveRioActivity.filePickerLauncher.launch(ImagePickerIntents.createIntent(quaveRioActivity, audio, 1, false, 8));
                }
                quaveRioDialogFragment.dismiss();
                return;
            }
            case 2:
                // The activity is told which dialog closed by its simple class name, then the
                // dialog dismisses itself.
                Intrinsics.checkNotNullParameter(quaveRioDialogFragment, "this$0");
                ((QuaveRioActivity) quaveRioDialogFragment.parentActivityLazy.getValue()).onDialogDismissed(QuaveRioDialogFragment.class.getSimpleName());
                quaveRioDialogFragment.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(quaveRioDialogFragment, "this$0");
                // isLoading is set only when selectedAudio is not equal to the view model's audio.
                // Applying an unchanged audio leaves the flag as it was.
                if (!Intrinsics.areEqual(quaveRioDialogFragment.getViewModel().selectedAudio.getValue(), quaveRioDialogFragment.getViewModel().audio)) {
                    quaveRioDialogFragment.getViewModel().isLoading = true;
                }
                ((QuaveRioActivity) quaveRioDialogFragment.parentActivityLazy.getValue()).onDialogDismissed(QuaveRioDialogFragment.class.getSimpleName());
                quaveRioDialogFragment.dismiss();
                return;
        }
    }
}

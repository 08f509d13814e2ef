/*
 * A one-argument Kotlin function that the convert dialog registers as a LiveData observer, in one
 * of two roles chosen by kind. Kind 0 handles a conversion result. A non-null Audio is marked as
 * selected on the dialog, stored in the host activity's view model and shown by that activity, and
 * then the dialog dismisses. A null result shows a load-failure toast and finishes the activity.
 * Any other kind writes an integer progress value into the dialog's progress text.
 */
package app.convert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.billing.ToastUtils;
import app.ui.binding.ConvertFileBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;

public final class AudioSelectionCallback extends Lambda implements Function1 {

    public final int kind;
    public final ConvertFileDialog dialog;

    public AudioSelectionCallback(ConvertFileDialog convertFileDialog, int i) {
        super(1);
        this.kind = i;
        this.dialog = convertFileDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Audio audio = (Audio) obj;
                ConvertFileDialog convertFileDialog = this.dialog;
                if (audio != null) {
                    // This must be set before dismiss(), because onDismiss finishes the activity
                    // whenever this flag is still false.
                    convertFileDialog.audioSelected = true;
                    ConvertDialogHost host = convertFileDialog.host;
                    if (host != null) {
                        // Any host other than GarsaTecActivity fails this cast. When host is null,
                        // the audio is not forwarded, but the dialog still dismisses.
                        GarsaTecActivity garsaTecActivity = (GarsaTecActivity) host;
                        GarsaTecViewModel garsaTecViewModel = garsaTecActivity.getViewModel();
                        // getClass() serves only as a null check on the view model before its
                        // field is written.
                        garsaTecViewModel.getClass();
                        garsaTecViewModel.audio = audio;
                        garsaTecActivity.showAudioInfo(audio);
                    }
                    convertFileDialog.dismiss();
                } else {
                    FragmentActivity requireActivity = convertFileDialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    ToastUtils.show(R.string.err_failed_to_load_audio_format, requireActivity);
                    // The activity is finished directly here, so the flow ends even though the
                    // dialog is never dismissed on this path.
                    convertFileDialog.requireActivity().finish();
                }
                return Unit.INSTANCE;
            default:
                ((ConvertFileBinding) this.dialog.getBinding()).tvProgress.setText(((Integer) obj) + "%");
                return Unit.INSTANCE;
        }
    }
}

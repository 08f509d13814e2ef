/*
 * Click handler shared by the convert dialog's three buttons, with kind choosing the action. Kind
 * 0 and every other kind except 1 only dismiss the dialog. Kind 1 switches the dialog's views to
 * their progress state and starts the audio conversion through the dialog's ConvertViewModel.
 * Progress and results then come back through the observers the dialog registers on that view
 * model.
 */
package app.convert;

import androidx.lifecycle.ViewModelKt;
import T9.H_2;
import T9.z_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import app.ui.binding.ConvertFileBinding;

import com.norderel.addmusictovideo.feature.convertfile.ConvertViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final ConvertFileDialog dialog;

    public ConvertDialogClickListener(ConvertFileDialog convertFileDialog, int i) {
        this.kind = i;
        this.dialog = convertFileDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConvertFileDialog convertFileDialog = this.dialog;
                Intrinsics.checkNotNullParameter(convertFileDialog, "this$0");
                // With no audio selected yet, this dismissal makes the dialog's onDismiss finish
                // the host activity.
                convertFileDialog.dismiss();
                break;
            case 1:
                ConvertFileDialog convertFileDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(convertFileDialog2, "this$0");
                // Two d_2 helpers are applied here. J goes to the progress layout and the cancel
                // button, and v goes to the notice and the yes and no buttons. This swaps the
                // question view for the progress view before the conversion starts.
                FrameLayout frameLayout = ((ConvertFileBinding) convertFileDialog2.getBinding()).layoutProgress;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutProgress");
                com.bumptech.glide.d_2.J(frameLayout);
                TextView textView = ((ConvertFileBinding) convertFileDialog2.getBinding()).tvNotice;
                Intrinsics.checkNotNullExpressionValue(textView, "tvNotice");
                com.bumptech.glide.d_2.v(textView);
                TextView btnYes = ((ConvertFileBinding) convertFileDialog2.getBinding()).btnYes;
                Intrinsics.checkNotNullExpressionValue(btnYes, "btnYes");
                com.bumptech.glide.d_2.v(btnYes);
                TextView btnNo = ((ConvertFileBinding) convertFileDialog2.getBinding()).btnNo;
                Intrinsics.checkNotNullExpressionValue(btnNo, "btnNo");
                com.bumptech.glide.d_2.v(btnNo);
                TextView textView2 = ((ConvertFileBinding) convertFileDialog2.getBinding()).btnCancel;
                Intrinsics.checkNotNullExpressionValue(textView2, "btnCancel");
                com.bumptech.glide.d_2.J(textView2);
                // The view model is read once into value, so the lambda below captures and
                // converts with that same instance.
                ConvertViewModel value = (ConvertViewModel) convertFileDialog2.viewModel.getValue();
                // The lambda ignores its scope argument and forwards only the continuation to
                // convertAudioJob.
                z_2.m(ViewModelKt.getViewModelScope(value), H_2.b, (scope, continuation) -> ConvertAudioJobKt.convertAudioJob(value, (kotlin.coroutines.Continuation) continuation), 2);
                break;
            default:
                ConvertFileDialog convertFileDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(convertFileDialog3, "this$0");
                // Kind 2 (the cancel button) lands here and behaves the same as kind 0.
                convertFileDialog3.dismiss();
                break;
        }
    }
}

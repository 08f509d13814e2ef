/*
 * Handles clicks for DurationDialog's buttons, with behaviour chosen by mode. Mode 0 leaves the
 * custom pane or dismisses the dialog. Mode 1 commits the edited duration to QuaveRioViewModel and
 * dismisses. Any other mode toggles between the preset and custom panes. It reads and flips the
 * dialog's own customEnabled field, which records whether the custom pane is active. That field is
 * separate from DurationViewModel.customEnabled, which follows the customise switch.
 */
package app.duration;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import app.ui.binding.FragmentDurationBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import java.util.concurrent.TimeUnit;

public final class DurationClickListener implements View.OnClickListener {

    /**
     * Set by DurationDialog.initListener: 0 for btnSettingDuration, 1 for btnConfirm, 2 for
     * btnSwitchCustom.
     */
    public final int mode;
    public final DurationDialog dialog;

    public DurationClickListener(DurationDialog durationDialog, int i) {
        this.mode = i;
        this.dialog = durationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DurationDialog durationDialog = this.dialog;
                Intrinsics.checkNotNullParameter(durationDialog, "this$0");
                // While the custom pane is active, this click triggers btnSwitchCustom's listener
                // (mode 2) to flip back to the preset pane instead of closing the dialog.
                if (durationDialog.customEnabled) {
                    ((FragmentDurationBinding) durationDialog.getBinding()).btnSwitchCustom.performClick();
                    return;
                } else {
                    durationDialog.dismiss();
                    return;
                }
            case 1:
                DurationDialog durationDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(durationDialog2, "this$0");
                // Picker values are committed only while the custom pane is active; otherwise
                // durationMillis keeps its current value.
                if (durationDialog2.customEnabled) {
                    MutableLiveData mutableLiveData = durationDialog2.getDurationViewModel().durationMillis;
                    // Minutes and seconds are converted to milliseconds and added. For example, 2
                    // min 30 s gives 120000 + 30000 = 150000. With the minute picker capped at 10,
                    // the sum stays far below the int limit used by the cast.
                    long millis = TimeUnit.MINUTES.toMillis(((FragmentDurationBinding) durationDialog2.getBinding()).minutePicker.getValue()) + TimeUnit.SECONDS.toMillis(((FragmentDurationBinding) durationDialog2.getBinding()).secondspicker.getValue());
                    mutableLiveData.setValue((int) millis);
                }
                QuaveRioViewModel quaveRioViewModel = (QuaveRioViewModel) durationDialog2.imageViewModel.getValue();
                // Both values are read back from DurationViewModel. The checkNotNull calls hold
                // because the view model creates both LiveData with initial values and initView
                // sets them again.
                Object d = durationDialog2.getDurationViewModel().customEnabled.getValue();
                Intrinsics.checkNotNull(d);
                boolean booleanValue = ((Boolean) d).booleanValue();
                Object d2 = durationDialog2.getDurationViewModel().durationMillis.getValue();
                Intrinsics.checkNotNull(d2);
                int intValue = ((Number) d2).intValue();
                // Hands the duration and the customise flag to the image view model, then closes
                // the dialog; onDismiss then clears the showing flags.
                quaveRioViewModel.updateDuration(intValue, booleanValue);
                durationDialog2.dismiss();
                return;
            default:
            {
                DurationDialog durationDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(durationDialog3, "this$0");
                // Toggles between the preset list and the custom duration pickers
                if (durationDialog3.customEnabled ^= true) {
                    ((FragmentDurationBinding) durationDialog3.getBinding()).tvStartDuration.setText(durationDialog3.getString(R.string.txt_set_duration));
                    // In this branch, lnSelectDuration goes to d_2.w and lnCustomDu to d_2.J. The
                    // else branch uses the other title string, passes lnSelectDuration to d_2.J
                    // and passes lnCustomDu to d_2.v.
                    LinearLayout linearLayout = ((FragmentDurationBinding) durationDialog3.getBinding()).lnSelectDuration;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "lnSelectDuration");
                    com.bumptech.glide.d_2.w(linearLayout);
                    LinearLayout linearLayout2 = ((FragmentDurationBinding) durationDialog3.getBinding()).lnCustomDu;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "lnCustomDu");
                    com.bumptech.glide.d_2.J(linearLayout2);
                } else {
                    ((FragmentDurationBinding) durationDialog3.getBinding()).tvStartDuration.setText(durationDialog3.getString(R.string.txt_customer_duration));
                    LinearLayout linearLayout3 = ((FragmentDurationBinding) durationDialog3.getBinding()).lnSelectDuration;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "lnSelectDuration");
                    com.bumptech.glide.d_2.J(linearLayout3);
                    LinearLayout linearLayout4 = ((FragmentDurationBinding) durationDialog3.getBinding()).lnCustomDu;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "lnCustomDu");
                    com.bumptech.glide.d_2.v(linearLayout4);
                }
            }
        }
    }
}

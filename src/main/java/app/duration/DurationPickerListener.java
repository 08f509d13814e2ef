/*
 * Keeps DurationDialog's custom minute and second pickers from exceeding the minute picker's
 * maximum, which initView sets to 10. Mode 0 listens on the minute picker and mode 1 on the
 * seconds picker.
 */
package app.duration;

import app.base.BaseBindingDialog;

import kotlin.jvm.internal.Intrinsics;

import com.shawnlin.numberpicker.NumberPicker;

import app.ui.binding.FragmentDurationBinding;

public final class DurationPickerListener implements NumberPicker.OnValueChangeListener {

    public final int mode;
    public final DurationDialog dialog;

    public DurationPickerListener(DurationDialog durationDialog, int i) {
        this.mode = i;
        this.dialog = durationDialog;
    }

    @Override // app.numberpicker.OnValueChangedListener
    public final void onValueChange(NumberPicker picker, int oldValue, int i) {
        switch (this.mode) {
            case 0:
                BaseBindingDialog pickerDialog = this.dialog;
                Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
                // i is the new minute value. Reaching the top minute forces seconds to 0, so 10
                // min 45 s becomes 10:00.
                if (i == ((FragmentDurationBinding) pickerDialog.getBinding()).minutePicker.getMaxValue()) {
                    ((FragmentDurationBinding) pickerDialog.getBinding()).secondspicker.setValue(0);
                    return;
                }
                return;
            default:
                BaseBindingDialog pickerDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(pickerDialog2, "this$0");
                // Changing seconds while minutes sit at the top drops minutes by one, so choosing
                // 15 s at 10 min leaves 9:15.
                if (((FragmentDurationBinding) pickerDialog2.getBinding()).minutePicker.getValue() == ((FragmentDurationBinding) pickerDialog2.getBinding()).minutePicker.getMaxValue()) {
                    ((FragmentDurationBinding) pickerDialog2.getBinding()).minutePicker.setValue(((FragmentDurationBinding) pickerDialog2.getBinding()).minutePicker.getMaxValue() - 1);
                    return;
                }
                return;
        }
    }
}

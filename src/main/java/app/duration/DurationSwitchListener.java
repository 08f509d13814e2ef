package app.duration;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.Chip;

/**
 * Mode 0 copies the customise switch state into DurationViewModel.customEnabled. Other modes
 * forward to the listener held in the Chip's k_3 field.
 */
public final class DurationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final Object owner;
    public final int mode;

    public DurationSwitchListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (mode) {
            case 0:
                DurationDialog durationDialog = (DurationDialog) this.owner;
                Intrinsics.checkNotNullParameter(durationDialog, "this$0");
                MutableLiveData mutableLiveData = durationDialog.getDurationViewModel().customEnabled;
                mutableLiveData.setValue(z);
                return;
            default:
                // The Chip's own internal listener (no public API); no caller uses these modes.
                /*
                Chip chip = (Chip) this.owner;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.k_3;
                // Without a stored listener the change is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                */
                return;
        }
    }
}

/*
 * Reacts to the two background switches on the text-style screen. caseId 0 is the switch that
 * turns the background on or off, and any other caseId is the full-background switch. Each change
 * is saved in the view model's pageData and then posted to a LiveData. Turning the background off
 * also unchecks and disables the full-background switch and passes it and its label to d_2.v.
 * Turning it on enables the switch and passes both to d_2.J.
 */
package app.hilt;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.kyleduo.switchbutton.SwitchButton;
import com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel;

import app.ui.binding.TextStyleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final TextStyleFragment fragment;

    public PageCheckedListener(TextStyleFragment textStyleFragment, int i) {
        this.caseId = i;
        this.fragment = textStyleFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.caseId;
        TextStyleFragment textStyleFragment = this.fragment;
        switch (i) {
            case 0:
                // This throws a NullPointerException if the listener was built with a null
                // fragment, before any view is touched.
                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
                if (z) {
                    ((TextStyleBinding) textStyleFragment.getBinding()).switchBackgroundFull.setEnabled(true);
                    SwitchButton switchBackgroundFull = ((TextStyleBinding) textStyleFragment.getBinding()).switchBackgroundFull;
                    Intrinsics.checkNotNullExpressionValue(switchBackgroundFull, "switchBackgroundFull");
                    d_2.J(switchBackgroundFull);
                    TextView tvBackgroundFull = ((TextStyleBinding) textStyleFragment.getBinding()).tvBackgroundFull;
                    Intrinsics.checkNotNullExpressionValue(tvBackgroundFull, "tvBackgroundFull");
                    d_2.J(tvBackgroundFull);
                } else {
                    ((TextStyleBinding) textStyleFragment.getBinding()).switchBackgroundFull.setChecked(false);
                    ((TextStyleBinding) textStyleFragment.getBinding()).switchBackgroundFull.setEnabled(false);
                    SwitchButton switchBackgroundFull2 = ((TextStyleBinding) textStyleFragment.getBinding()).switchBackgroundFull;
                    Intrinsics.checkNotNullExpressionValue(switchBackgroundFull2, "switchBackgroundFull");
                    d_2.v(switchBackgroundFull2);
                    TextView tvBackgroundFull2 = ((TextStyleBinding) textStyleFragment.getBinding()).tvBackgroundFull;
                    Intrinsics.checkNotNullExpressionValue(tvBackgroundFull2, "tvBackgroundFull");
                    d_2.v(tvBackgroundFull2);
                }
                // This runs after both branches, so pageData.backgroundEnabled always matches the
                // switch. visibleLive then carries the Boolean that PageLayoutUpdater's first case
                // uses to dim or restore the background options.
                PageViewModel viewModel = textStyleFragment.getViewModel();
                viewModel.pageData.backgroundEnabled = z;
                viewModel.visibleLive.setValue(z);
                return;
            default:
                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
                PageViewModel viewModel2 = textStyleFragment.getViewModel();
                // The flag is stored without looking at backgroundEnabled. Case 0 is what keeps
                // this switch unchecked and disabled while the background is off.
                viewModel2.pageData.backgroundFull = z;
                viewModel2.positionLive.setValue(z);
                return;
        }
    }
}

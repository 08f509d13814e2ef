/*
 * Applies seek bar moves on the text-style screen to the page being edited. caseId picks one of
 * five sliders. Each case writes the new progress into a TextStyleBinding label, into a field of
 * the view model's pageData, and into a LiveData so observers redraw. Cases 0 and 1 turn a percent
 * into a 0–255 alpha, while the others store the raw progress, and the touch start and stop
 * callbacks do no work.
 */
package app.hilt;

import android.widget.SeekBar;

import com.mbridge.msdk.foundation.d.a.b_2;
import com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel;

import app.ui.binding.TextStyleBinding;

import app.math.MathUtils;

public final class PageBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the slider by its label: 0 is text alpha, 1 is background alpha, 2 is background
     * spacing, 3 is shadow opacity, and anything else is shadow amount.
     */
    public final int caseId;
    public final TextStyleFragment fragment;

    public PageBarListener(TextStyleFragment textStyleFragment, int i) {
        this.caseId = i;
        this.fragment = textStyleFragment;
    }

    private final void onTextAlphaStartTracking(SeekBar seekBar) {}

    private final void onTextAlphaStopTracking(SeekBar seekBar) {}

    private final void onBackgroundAlphaStartTracking(SeekBar seekBar) {}

    private final void onBackgroundAlphaStopTracking(SeekBar seekBar) {}

    private final void onBackgroundSpacingStartTracking(SeekBar seekBar) {}

    private final void onBackgroundSpacingStopTracking(SeekBar seekBar) {}

    private final void onShadowOpacityStartTracking(SeekBar seekBar) {}

    private final void onShadowOpacityStopTracking(SeekBar seekBar) {}

    private final void onShadowAmountStartTracking(SeekBar seekBar) {}

    private final void onShadowAmountStopTracking(SeekBar seekBar) {}

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2 = this.caseId;
        TextStyleFragment textStyleFragment = this.fragment;
        switch (i2) {
            case 0:
                // Only user drags count here. When code calls setProgress, fromUser is false and
                // nothing is written, so loading saved values into the bars doesn't rewrite
                // pageData or post to LiveData.
                if (z) {
                    String str = b_2.f(i, "%");
                    ((TextStyleBinding) textStyleFragment.getBinding()).tvTextAlpha.setText(str);
                    // The alpha is 2.55 times the percent, so 40 gives 102 and 50 gives 127.5
                    // before rounding. The label keeps the percent while pageData holds the alpha.
                    PageViewModel viewModel = textStyleFragment.getViewModel();
                    // percent (0-100) to alpha (0-255)
                    viewModel.pageData.textAlpha = MathUtils.roundToInt((((float) 255) / 100.0f) * ((float) i));
                    // strokeColorLive receives the stored alpha, not the percent.
                    viewModel.strokeColorLive.setValue(viewModel.pageData.textAlpha);
                    return;
                }
                return;
            case 1:
                if (z) {
                    String str2 = b_2.f(i, "%");
                    ((TextStyleBinding) textStyleFragment.getBinding()).tvBackgroundAlpha.setText(str2);
                    PageViewModel viewModel2 = textStyleFragment.getViewModel();
                    // This is the same percent-to-alpha step as case 0, stored as backgroundAlpha
                    // and posted to backgroundLive.
                    viewModel2.pageData.backgroundAlpha = MathUtils.roundToInt((((float) 255) / 100.0f) * ((float) i));
                    viewModel2.backgroundLive.setValue(viewModel2.pageData.backgroundAlpha);
                    return;
                }
                return;
            case 2:
                if (z) {
                    // There is no scaling here: progress is shown and stored as it is, in
                    // pageData.cornerRadius, and posted to spacingLive.
                    String str3 = String.valueOf(i);
                    ((TextStyleBinding) textStyleFragment.getBinding()).tvBackgroundSpacing.setText(str3);
                    PageViewModel viewModel3 = textStyleFragment.getViewModel();
                    viewModel3.pageData.cornerRadius = i;
                    viewModel3.spacingLive.setValue(i);
                    return;
                }
                return;
            case 3:
                if (z) {
                    String str4 = String.valueOf(i);
                    ((TextStyleBinding) textStyleFragment.getBinding()).tvShadowOpacity.setText(str4);
                    PageViewModel viewModel4 = textStyleFragment.getViewModel();
                    // As in case 2, the raw progress is stored, here in padding, and posted to
                    // opacityLive.
                    viewModel4.pageData.padding = i;
                    viewModel4.opacityLive.setValue(i);
                    return;
                }
                return;
            default:
                if (z) {
                    String str5 = String.valueOf(i);
                    ((TextStyleBinding) textStyleFragment.getBinding()).tvShadowAmount.setText(str5);
                    PageViewModel viewModel5 = textStyleFragment.getViewModel();
                    // The raw progress is stored in verticalPadding and posted to flagLive.
                    viewModel5.pageData.verticalPadding = i;
                    viewModel5.flagLive.setValue(i);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.caseId;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.caseId;
    }
}

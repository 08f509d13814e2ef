/*
 * Back-press handler, enabled from construction by super(true), that either pages a walkthrough
 * backwards or hands the press to the activity's goBack.
 */
package app.screens;

import app.media.BaseActivity;
import app.ui.binding.ActivityWalkThroughBinding;

import com.norderel.addmusictovideo.feature.splash.WalkThoughtActivity;

import androidx.activity.OnBackPressedCallback;

public final class WalkThroughBackCallback extends OnBackPressedCallback {
    public final BaseActivity activity;
    public final int mode;

    public WalkThroughBackCallback(BaseActivity baseActivity, int i) {
        super(true);
        this.mode = i;
        this.activity = baseActivity;
    }

    // Mode 0 pages back through the walkthrough; any other mode defers to the activity.
    @Override
    public final void handleOnBackPressed() {
        int i = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // Mode 0 requires the activity to be a WalkThoughtActivity; the cast fails
                // otherwise.
                WalkThoughtActivity walkThoughtActivity = (WalkThoughtActivity) baseActivity;
                ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).pager.setCurrentItem(((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).pager.getCurrentItem() - 1, true);
                // currentPage is tracked apart from the pager and drops on every press, so from
                // page 0 it becomes -1 and the activity finishes.
                walkThoughtActivity.currentPage--;
                if (walkThoughtActivity.currentPage < 0) {
                    walkThoughtActivity.finish();
                    return;
                }
                return;
            default:
                baseActivity.goBack();
                return;
        }
    }
}

/*
 * Handles clicks on the three buttons of the ratio preview screen, using the action code given at
 * construction. Code 0 goes back. Code 1 copies two view model fields and then goes back. Any
 * other code opens the warning dialog.
 */
package videoeditor.preview;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.LinearPairBinding;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

public final class ActionClickListener
implements View.OnClickListener {
    public final int action;
    public final RatioPreviewFragment fragment;

    public ActionClickListener(RatioPreviewFragment ratioPreviewFragment, int action) {
        this.action = action;
        this.fragment = ratioPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Fragment fragment = this.fragment;
                fragment.requireActivity().onBackPressed();
                return;
            }
            // Done copies previousRatio into ratio and cachedResult into pendingRatio, then goes
            // back. initViews reads these same two source fields to preselect rows, so Done
            // commits whatever they hold when it is clicked.
            case 1: {
                RatioPreviewFragment ratioPreviewFragment = this.fragment;
                QuaveRioViewModel quaveRioViewModel = ratioPreviewFragment.getViewModel();
                quaveRioViewModel.ratio = quaveRioViewModel.previousRatio;
                quaveRioViewModel.pendingRatio = quaveRioViewModel.cachedResult;
                ratioPreviewFragment.requireActivity().onBackPressed();
                return;
            }
            // Any code other than 0 or 1 ends up here, and setListeners uses 2 for the info
            // button. Each click builds a new dialog and shows it through the activity's fragment
            // manager under this tag.
            default: {
                Fragment fragment = this.fragment;
                RatioWarningDialog ratioWarningDialog = new RatioWarningDialog();
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                ratioWarningDialog.show(supportFragmentManager, "RatioWaringDialog");
                return;
            }
        }
    }
}

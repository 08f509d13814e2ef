/*
 * Click listener whose actionId picks the PreviewFragment action. Id 0 forwards to the activity's
 * back press. Id 1 sets the view model's isFirstLoad flag and calls goBack on the host activity.
 * Id 2 and every other id clear the activity's handling item. PreviewFragment wires 0 to btnBack,
 * 1 to btnClose, 2 to btnDone and 3 to rootLayout.
 */
package app.quaverio.preview;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;

public final class PreviewClickListener implements View.OnClickListener {
    public final int actionId;
    public final PreviewFragment fragment;

    public PreviewClickListener(PreviewFragment previewFragment, int i) {
        actionId = i;
        this.fragment = previewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            case 1:
                PreviewFragment previewFragment = this.fragment;
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                QuaveRioActivity activity = previewFragment.getHostActivity();
                // isFirstLoad is set before goBack runs, so anything reached from goBack already
                // sees the flag as true.
                activity.getViewModel().isFirstLoad = true;
                activity.goBack();
                return;
            case 2:
                PreviewFragment previewFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(previewFragment2, "this$0");
                {
                    previewFragment2.getHostActivity().clearHandlingItem();
                    return;
                }
            default:
                PreviewFragment previewFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(previewFragment3, "this$0");
                {
                    previewFragment3.getHostActivity().clearHandlingItem();
                    return;
                }
        }
    }
}

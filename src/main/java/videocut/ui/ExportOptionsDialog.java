/*
 * A dialog that lets the user keep or remove audio before exporting a trimmed video. keepAudio is
 * its only choice state: the listeners change it and call updateSelection, which mirrors it onto
 * the two option views. The export listener reads keepAudio together with the trim window from the
 * dialog's CutVideoViewModel.
 */
package videocut.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.convert.FragmentOwnerProvider;

import app.ui.binding.ExportOptionsBinding;

import androidx.viewbinding.ViewBindings;

import com.norderel.addmusictovideo.videos.video_cut.CutVideoViewModel;

import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

public final class ExportOptionsDialog extends InjectableFragment<ExportOptionsBinding> {
    /**
     * Starts false, so a newly shown dialog has the remove-audio option selected.
     */
    public boolean keepAudio;
    public final Lazy viewModel = com.bumptech.glide.d_2.q(this, ClassReferences.getKotlinClass(CutVideoViewModel.class), new FragmentOwnerProvider(1, this), new FragmentOwnerProvider(2, this), new FragmentOwnerProvider(3, this));

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached; the root goes to the binding as it is.
        View root = getLayoutInflater().inflate(2131558516, null, false);
        // i holds the id about to be checked, so when a lookup fails the exception below names the
        // first missing view.
        int i = 2131362027;
        TextView exportButton = (TextView) ViewBindings.findChildViewById(root, 2131362027);
        if (exportButton != null) {
            i = 2131362033;
            LinearLayout removeAudioOption = (LinearLayout) ViewBindings.findChildViewById(root, 2131362033);
            if (removeAudioOption != null) {
                i = 2131362044;
                LinearLayout keepAudioOption = (LinearLayout) ViewBindings.findChildViewById(root, 2131362044);
                if (keepAudioOption != null) {
                    i = 2131362646;
                    View divider = ViewBindings.findChildViewById(root, 2131362646);
                    if (divider != null) {
                        i = 2131363030;
                        // These four views must exist, but only their presence is checked; they
                        // are not kept in the binding.
                        if ((ImageView) ViewBindings.findChildViewById(root, 2131363030) != null) {
                            i = 2131363031;
                            if ((ImageView) ViewBindings.findChildViewById(root, 2131363031) != null) {
                                i = 2131363324;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131363324) != null) {
                                    i = 2131363328;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131363328) != null) {
                                        return new ExportOptionsBinding((ConstraintLayout) root, exportButton, removeAudioOption, keepAudioOption, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the id is turned into its resource name for the
        // error text.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Applies the current keepAudio choice to the option views once they are set up.
        updateSelection();
    }

    /**
     * Action codes 0, 1 and 2 must match the cases in ExportDialogClickListener: remove audio,
     * keep audio and export.
     */
    @Override
    public final void setupListeners() {
        ((ExportOptionsBinding) getBinding()).removeAudioOption.setOnClickListener(new ExportDialogClickListener(this, 0));
        ((ExportOptionsBinding) getBinding()).keepAudioOption.setOnClickListener(new ExportDialogClickListener(this, 1));
        ((ExportOptionsBinding) getBinding()).exportButton.setOnClickListener(new ExportDialogClickListener(this, 2));
    }

    public final void updateSelection() {
        // After each call exactly one of the two options is selected.
        if (this.keepAudio) {
            ((ExportOptionsBinding) getBinding()).removeAudioOption.setSelected(false);
            ((ExportOptionsBinding) getBinding()).keepAudioOption.setSelected(true);
        } else {
            ((ExportOptionsBinding) getBinding()).removeAudioOption.setSelected(true);
            ((ExportOptionsBinding) getBinding()).keepAudioOption.setSelected(false);
        }
    }
}

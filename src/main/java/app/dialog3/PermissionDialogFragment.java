/*
 * Explains that library access permission is needed and offers a close button and a settings
 * button, both handled by SettingsClickListener. Close only dismisses the dialog. Settings opens
 * this app's details screen in system settings and then dismisses the dialog. The binding is built
 * by hand, and the message text is filled in setupView.
 */
package app.dialog3;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norderel.addmusictovideo.R;

import app.media.BaseVmFragment;
import app.ui.binding.PermissionDialogBinding;

public final class PermissionDialogFragment extends BaseVmFragment<PermissionDialogBinding> {

    /**
     * Final and true, so shouldDismissOnBack always returns true.
     */
    public final boolean cancelable = true;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131558501, null, false);
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int missingId = 2131362005;
        FrameLayout settingsButton = (FrameLayout) ViewBindings.findChildViewById(view, 2131362005);
        if (settingsButton != null) {
            missingId = 2131362034;
            FrameLayout closeButton = (FrameLayout) ViewBindings.findChildViewById(view, 2131362034);
            if (closeButton != null) {
                // The root is passed to the binding twice, once as its root and once as a named
                // FrameLayout field.
                FrameLayout root = (FrameLayout) view;
                missingId = 2131363413;
                TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131363413);
                if (messageText != null) {
                    missingId = 2131363465;
                    // This text view only has to exist; it is not stored in the binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363465) != null) {
                        return new PermissionDialogBinding(root, settingsButton, closeButton, root, messageText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean shouldDismissOnBack() {
        return this.cancelable;
    }

    @Override
    public final void setupView(View view, Bundle savedInstanceState) {
        // The message is the permission_required_desc format string, with the library permission
        // title inserted as its single format argument.
        Intrinsics.checkNotNullParameter(view, "savedInstanceState");
        ((PermissionDialogBinding) getBinding()).messageText.setText(
                getString(R.string.permission_required_desc, new Object[]{
                        getString(R.string.title_access_library_permission)}));
    }

    @Override
    public final void setListeners() {
        ((PermissionDialogBinding) getBinding()).closeButton.setOnClickListener(new SettingsClickListener(this, 0));
        ((PermissionDialogBinding) getBinding()).settingsButton.setOnClickListener(new SettingsClickListener(this, 1));
    }
}

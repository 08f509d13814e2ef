/*
 * Shows the audio items selected in EditVideoActivity's view model in a list and offers remove and
 * export buttons. onAttach keeps the host if it implements DialogHost, createBinding builds the
 * views, setupViews fills the list, and setupListeners wires the buttons to ConfirmClickListener,
 * which reads dialogHost and dismisses this dialog. The list and the listeners both use the same
 * selectedItems list, so the items shown are the items removed.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.illegalaudio.IllegalAudiosAdapter;
import app.media.BaseListAdapter;
import app.media.BaseVmFragment;
import app.ui.binding.IllegalAudioDialogBinding;

import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

public final class IllegalAudioDialog extends BaseVmFragment<IllegalAudioDialogBinding> {

    /**
     * Created in setupViews and unset before it runs.
     */
    public IllegalAudiosAdapter adapter;
    /**
     * Null unless the attaching context implements DialogHost; ConfirmClickListener then skips its
     * work and only dismisses.
     */
    public DialogHost dialogHost;

    @Override
    public final boolean isFullWidth() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; each lookup below sets missingId first, so a failure names
        // the first absent view in this order.
        View dialogView = getLayoutInflater().inflate(2131558517, null, false);
        int missingId = 2131362074;
        TextView textView = (TextView) ViewBindings.findChildViewById(dialogView, 2131362074);
        if (textView != null) {
            missingId = 2131362107;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(dialogView, 2131362107);
            if (textView2 != null) {
                missingId = 2131362600;
                // This view and the two text views checked later only have to exist; the binding
                // keeps the root, the first two text views and the list.
                if (((LinearLayout) ViewBindings.findChildViewById(dialogView, 2131362600)) != null) {
                    missingId = 2131363107;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(dialogView, 2131363107);
                    if (recyclerView != null) {
                        missingId = 2131363407;
                        if (((TextView) ViewBindings.findChildViewById(dialogView, 2131363407)) != null) {
                            missingId = 2131363463;
                            if (((TextView) ViewBindings.findChildViewById(dialogView, 2131363463)) != null) {
                                return new IllegalAudioDialogBinding((FrameLayout) dialogView, textView, textView2, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A context that is not a DialogHost leaves dialogHost as it was.
        if (context instanceof DialogHost) {
            this.dialogHost = (DialogHost) context;
        }
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "savedInstanceState");
        // A new adapter is made on each setup, so a recreated view does not reuse the old one.
        this.adapter = new IllegalAudiosAdapter(false, 3, 0);
        RecyclerView recyclerView = ((IllegalAudioDialogBinding) getBinding()).recyclerView;
        IllegalAudiosAdapter illegalAudiosAdapter = this.adapter;
        if (illegalAudiosAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("illegalAudiosAdapter");
            throw null;
        }
        recyclerView.setAdapter(illegalAudiosAdapter);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // Outside EditVideoActivity the adapter is not given any items here.
        if (fragmentActivityRequireActivity instanceof EditVideoActivity) {
            BaseListAdapter baseListAdapter = this.adapter;
            if (baseListAdapter != null) {
                // The adapter gets the view model's selectedItems, the same list
                // ConfirmClickListener later removes from the mixer.
                baseListAdapter.replaceItems(((EditVideoActivity) fragmentActivityRequireActivity).getViewModel().selectedItems);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("illegalAudiosAdapter");
                throw null;
            }
        }
    }

    /**
     * The remove button gets kind 0 of ConfirmClickListener and the export button gets kind 1.
     */
    @Override
    public final void setupListeners() {
        ((IllegalAudioDialogBinding) getBinding()).removeButton.setOnClickListener(new ConfirmClickListener(this, 0));
        ((IllegalAudioDialogBinding) getBinding()).exportButton.setOnClickListener(new ConfirmClickListener(this, 1));
    }
}

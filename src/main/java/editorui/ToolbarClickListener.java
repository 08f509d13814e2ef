/*
 * Handles four click targets, chosen by the action index fixed at construction. Action 0 calls
 * back on the activity. Action 1 sets the view model's isExporting flag first and then calls back.
 * Actions 2, 3 and any other value clear the activity's floating selection.
 */
package editorui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final EditVideoFragment fragment;

    public ToolbarClickListener(EditVideoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getEditActivity().onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set before onBackPressed, so the flag is already true when back handling runs.
                fragment.getViewModel().isExporting = true;
                fragment.getEditActivity().onBackPressed();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getEditActivity().clearFloatingSelection();
                break;
            // Covers action 3 and any other value.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getEditActivity().clearFloatingSelection();
                break;
        }
    }
}

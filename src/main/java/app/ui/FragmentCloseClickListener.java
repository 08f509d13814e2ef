/*
 * Click listener bound to an ExitAppDialogFragment that chooses by action code: 0 dismisses the
 * fragment, and any other value finishes its host activity.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class FragmentCloseClickListener implements View.OnClickListener {
    public final int action;
    public final ExitAppDialogFragment target;

    public FragmentCloseClickListener(ExitAppDialogFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ExitAppDialogFragment exitAppDialogFragment = target;
                Intrinsics.checkNotNullParameter(exitAppDialogFragment, "this$0");
                exitAppDialogFragment.dismiss();
                return;
            default:
                ExitAppDialogFragment fragment = target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().finish();
                return;
        }
    }
}

/*
 * Turns a click into a tab choice: caseId picks whether 1, 2 or 3 is posted to the view model's
 * stateLive, and those are the tab numbers that PageLayoutUpdater's second case switches on.
 */
package app.hilt;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PageAlignClickListener implements View.OnClickListener {
    public final int caseId;
    public final TextStyleFragment fragment;

    public PageAlignClickListener(TextStyleFragment textStyleFragment, int i) {
        this.caseId = i;
        this.fragment = textStyleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        TextStyleFragment textStyleFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
                textStyleFragment.getViewModel().stateLive.setValue(1);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
                textStyleFragment.getViewModel().stateLive.setValue(2);
                return;
            // Any caseId other than 0 or 1 lands here, so an unexpected id still selects tab 3
            // rather than doing nothing.
            default:
                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
                textStyleFragment.getViewModel().stateLive.setValue(3);
                return;
        }
    }
}

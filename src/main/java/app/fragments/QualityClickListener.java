/*
 * Turns a click on one of QualityPickerFragment's three quality rows into a highlight change plus
 * a stored selectedQuality value; each instance is fixed to one action code at construction.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class QualityClickListener implements View.OnClickListener {
    public final int action;
    public final QualityPickerFragment owner;

    public QualityClickListener(QualityPickerFragment qualityPickerFragment, int i) {
        this.action = i;
        this.owner = qualityPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action codes run opposite to the stored values: 0 highlights full HD and stores 2, 1
        // highlights HD and stores 1, and any other code, such as the 2 given to the SD row,
        // highlights SD and stores 0.
        switch (this.action) {
            case 0:
                QualityPickerFragment qualityPickerFragment = this.owner;
                Intrinsics.checkNotNullParameter(qualityPickerFragment, "this$0");
                qualityPickerFragment.selectFullHd();
                qualityPickerFragment.selectedQuality = 2;
                return;
            case 1:
                QualityPickerFragment qualityPickerFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(qualityPickerFragment2, "this$0");
                qualityPickerFragment2.selectHd();
                qualityPickerFragment2.selectedQuality = 1;
                return;
            default:
                QualityPickerFragment qualityPickerFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(qualityPickerFragment3, "this$0");
                qualityPickerFragment3.selectSd();
                qualityPickerFragment3.selectedQuality = 0;
                return;
        }
    }
}

/*
 * Bottom sheet state callback with two modes. Type 0 puts the text editor's sheet back to expanded
 * whenever a drag starts. Any other type cancels the target dialog once its sheet becomes hidden.
 * Slide events do nothing.
 */
package app.editor.text;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final int type;

    public final Object target;

    @Override
    public final void onSlide(View view, float slideOffset) {
        int type = this.type;
    }

    private void onSheetCollapsed(View view) {
    }

    private void onSheetExpanded(View view) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        switch (this.type) {
            case 0:
                // State 1 is STATE_DRAGGING and state 3 is STATE_EXPANDED, so a user drag is
                // undone; nothing happens while bottomSheetBehavior is null.
                if (i == 1) {
                    BottomSheetBehavior bottomSheetBehavior = ((TextEditDialogFragment) target).bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setState(3);
                    }
                }
                return;
            default:
                // State 5 is STATE_HIDDEN; other states leave the dialog open.
                if (i == 5) {
                    ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).cancel();
                }
                return;
        }
    }

    public SheetCallback(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }
}

package ui.popup;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Iterator;

// Imports of kinds 1-3 and the default only (left out below).
/*
import menu.CascadeMenuItem;
import menu.CascadeMenuPopup;
import menu.SimpleMenuPopup;

import widget.ObserverCompat;
import widget.PopupSpinner;
import widget.SpinnerDropdownPopup;
import widget.TextLayoutCompat;
*/

/**
 * One listener class serves several owners: kind picks the branch and the cast, so target must be
 * the type that branch expects or a ClassCastException follows.
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ArrayList arrayList;
        switch (this.kind) {
            // Centres the anchor inside the overlay, shifted down by yOffset; e.g. overlay 1080
            // wide and anchor 200 wide give x = 540 - 100 = 440. Integer division drops odd
            // halves. hide() restores these values.
            case 0:
                float[] fArr = new float[2];
                TooltipController tooltipController = (TooltipController) this.target;
                tooltipController.anchorOrigin = fArr;
                fArr[0] = (tooltipController.overlay.getWidth() / 2) - (tooltipController.anchorView.getWidth() / 2);
                tooltipController.anchorOrigin[1] = ((tooltipController.overlay.getHeight() / 2) - (tooltipController.anchorView.getHeight() / 2)) + tooltipController.yOffset;
                return;
            // Kinds 1-3 and the default: AppCompat menu and spinner popup internals that nothing here starts; no public API (left out).
            /*
            case 1:
                CascadeMenuPopup cascade = (CascadeMenuPopup) this.target;
                // Only non-modal cascades are handled, and the first showing menu's window decides
                // for all of them.
                if (cascade.isShowing() && (arrayList = cascade.showingMenus).size() > 0 && !((CascadeMenuItem) arrayList.get(0)).window.modal) {
                    View view = cascade.anchorView;
                    // With the anchor gone or hidden, the popup is dismissed rather than left
                    // without anything to pin to.
                    if (view == null || !view.isShown()) {
                        cascade.dismiss();
                        return;
                    }
                    // After each layout pass, show() is called again on every showing window.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((CascadeMenuItem) it.next()).window.show();
                    }
                    return;
                }
                return;
            case 2:
                SimpleMenuPopup popup = (SimpleMenuPopup) this.target;
                if (popup.isShowing() && !popup.popupWindow.modal) {
                    View view2 = popup.anchorView;
                    if (view2 == null || !view2.isShown()) {
                        popup.dismiss();
                        return;
                    } else {
                        popup.popupWindow.show();
                        return;
                    }
                }
                return;
            case 3:
                // One-shot listener: it shows the popup at most once, then removes itself so later
                // layouts do not reopen it.
                PopupSpinner spinner = (PopupSpinner) this.target;
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = TextLayoutCompat.getTextDirection(spinner);
                    int textAlignment = TextLayoutCompat.getTextAlignment(spinner);
                    spinner.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    ObserverCompat.removeOnGlobalLayoutListener(viewTreeObserver, this);
                    return;
                }
                return;
            default:
                SpinnerDropdownPopup dropdown = (SpinnerDropdownPopup) this.target;
                View view3 = dropdown.anchor;
                dropdown.getClass();
                // The dropdown stays open only while the anchor is attached and some part of it is
                // on screen. The call fills visibleRect in place.
                if (ViewCompat.isAttachedToWindow(view3) && view3.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.updateLayout();
                    dropdown.show();
                    return;
                } else {
                    dropdown.dismiss();
                    return;
                }
            */
        }
    }
}

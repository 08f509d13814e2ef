package purchase;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.PurchaseDialogContent;

import com.norderel.addmusictovideo.R;

import dialogs.BottomSheetDialog;

/** Shown by the VIP screen when a purchase attempt ends without the purchase. */
public final class PurchaseDialog extends BottomSheetDialog<PurchaseDialogContent> {
    @Override
    public final ViewBinding createBinding() {
        return new PurchaseDialogContent((ConstraintLayout) getLayoutInflater().inflate(R.layout.purchase_dialog_content, null, false));
    }
}

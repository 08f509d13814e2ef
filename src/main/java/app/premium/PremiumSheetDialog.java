package app.premium;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.base.BottomSheetDialog;
import app.ui.binding.PremiumSheetBinding;

import com.norderel.addmusictovideo.R;

/** Shown by the VIP offer when a purchase attempt ends without the purchase. */
public final class PremiumSheetDialog extends BottomSheetDialog<PremiumSheetBinding> {
    @Override
    public final ViewBinding createBinding() {
        return new PremiumSheetBinding((ConstraintLayout) getLayoutInflater().inflate(R.layout.premium_sheet, null, false));
    }
}

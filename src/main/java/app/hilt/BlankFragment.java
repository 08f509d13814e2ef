/*
 * Supplies a binding that wraps only the root ConstraintLayout of the inflated layout, with no
 * child lookups; if inflation yields null, a NullPointerException naming rootView is thrown.
 */
package app.hilt;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.BlankBinding;

public final class BlankFragment extends app.hilt.HiltDialogFragmentBase<app.ui.binding.BlankBinding> {
    @Override
    public final ViewBinding createBinding() {
        View viewInflate = getLayoutInflater().inflate(2131558579, (ViewGroup) null, false);
        if (viewInflate != null) {
            return new BlankBinding((ConstraintLayout) viewInflate, 0);
        }
        throw new NullPointerException("rootView");
    }
}

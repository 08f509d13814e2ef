/*
 * Shows a permission prompt. inflateBinding builds the binding from five required text views.
 * setupView fills the title, the description and a message formatted around a second string.
 * setListeners gives the allow button a DialogActionHandler and the cancel button a
 * DialogButtonClickListener. setupView and setListeners both read the binding, so they depend on
 * inflateBinding having produced it.
 */
package app.dialog3;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PermissionBinding;
import kotlin.jvm.internal.Intrinsics;
import shared.CommonUtils;
import androidx.viewbinding.ViewBinding;

public final class PermissionFragment extends InjectableFragment<PermissionBinding> {

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent. Each required child is then looked up under the root, and a
        // missing one throws a NullPointerException naming its resource ID.
        View inflate = this.getLayoutInflater().inflate(2131558521, null, false);
        AppCompatTextView btnAllow = (AppCompatTextView) CommonUtils.findChildViewById(inflate, 2131362005);
        if (btnAllow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362005)));
        }
        AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(inflate, 2131362007);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362007)));
        }
        AppCompatTextView tvDescription = (AppCompatTextView) CommonUtils.findChildViewById(inflate, 2131363315);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363315)));
        }
        AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(inflate, 2131363317);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363317)));
        }
        AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(inflate, 2131363358);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363358)));
        }
        // The root is cast to ConstraintLayout, so the layout's root view has to be one.
        return new PermissionBinding((ConstraintLayout) inflate, btnAllow, btnCancel, tvDescription, tvMessage, tvTitle);
    }

    @Override
    public final void setupView(View view, Bundle savedInstanceState) {
        // view must be non-null, though every lookup below goes through the binding rather than
        // view.
        Intrinsics.checkNotNullParameter(view, "view");
        ((PermissionBinding) this.getBinding()).tvTitle.setText(this.getString(2131952772));
        ((PermissionBinding) this.getBinding()).tvDescription.setText(this.getString(2131952430));
        ((PermissionBinding) this.getBinding()).tvMessage.setText(this.getString(2131952565, this.getString(2131952380)));
    }

    @Override
    public final void setListeners() {
        AppCompatTextView btnAllow = ((PermissionBinding) this.getBinding()).btnAllow;
        Intrinsics.checkNotNullExpressionValue(btnAllow, "btnAllow");
        // The allow handler is attached through a helper rather than setOnClickListener, unlike
        // the cancel button below.
        com.bumptech.glide.c_2.w(btnAllow, new DialogActionHandler(this, 1));
        ((PermissionBinding) this.getBinding()).btnCancel.setOnClickListener(new DialogButtonClickListener(this, 5));
    }
}

/*
 * Routes clicks on the image-select screen to one of four actions, chosen by the type given at
 * construction. Type 0 goes back, 1 toggles the folder list and its arrow icons, and 2 opens the
 * options dialog. Any other value opens the system document picker for images. One class serves
 * several buttons, so each view needs an instance whose type matches its button.
 */
package app.actions;

import kotlin.jvm.internal.Reflection;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.billing.ToastUtils;

import app.dialog3.OptionsDialogFragment;

import app.ui.binding.ActivityImageSelectBinding;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;

import kotlin.jvm.internal.Intrinsics;

public class ActionClickListener2 implements View.OnClickListener {

    /**
     * Picks the branch in onClick and is fixed at construction; any value other than 0, 1 or 2
     * falls through to the picker branch.
     */
    public final int type;
    public final ImageSelectActivity activity;

    public ActionClickListener2(ImageSelectActivity imageSelectActivity, int i) {
        this.type = i;
        this.activity = imageSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = ImageSelectActivity.defaultMode;
                this.activity.goBack();
                break;
            case 1:
                int i2 = ImageSelectActivity.defaultMode;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                try {
                    // Toggles the folder list and flips the arrow icons to match
                    ((ActivityImageSelectBinding) this.activity.getBinding()).expandableLayout.toggle(0, 0);
                    // The expanded flag is read after toggle, so it reflects the new state. When
                    // open, ivDown goes to d_2.v and ivUp to d_2.J; when closed, the reverse.
                    if (((ActivityImageSelectBinding) this.activity.getBinding()).expandableLayout.expanded) {
                        AppCompatImageView ivDown = ((ActivityImageSelectBinding) this.activity.getBinding()).ivDown;
                        Intrinsics.checkNotNullExpressionValue(ivDown, "ivDown");
                        d_2.v(ivDown);
                        AppCompatImageView ivUp = ((ActivityImageSelectBinding) this.activity.getBinding()).ivUp;
                        Intrinsics.checkNotNullExpressionValue(ivUp, "ivUp");
                        d_2.J(ivUp);
                    } else {
                        AppCompatImageView ivDown2 = ((ActivityImageSelectBinding) this.activity.getBinding()).ivDown;
                        Intrinsics.checkNotNullExpressionValue(ivDown2, "ivDown");
                        d_2.J(ivDown2);
                        AppCompatImageView ivUp2 = ((ActivityImageSelectBinding) this.activity.getBinding()).ivUp;
                        Intrinsics.checkNotNullExpressionValue(ivUp2, "ivUp");
                        d_2.v(ivUp2);
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                int i3 = ImageSelectActivity.defaultMode;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The fragment tag is the simple class name taken through Kotlin reflection, so it
                // reads OptionsDialogFragment.
                new OptionsDialogFragment().show(this.activity.getSupportFragmentManager(), Reflection.getOrCreateKotlinClass(OptionsDialogFragment.class).getSimpleName());
                break;
            default:
                int i4 = ImageSelectActivity.defaultMode;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                try {
                    // ACTION_OPEN_DOCUMENT with the openable category offers only images that can
                    // be opened as streams, and EXTRA_ALLOW_MULTIPLE lets the user pick several.
                    // The result comes back through the activity's imagePickerLauncher.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    // Flag 64 is Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION and flag 1 is
                    // FLAG_GRANT_READ_URI_PERMISSION, so the returned URIs can be read and their
                    // access kept.
                    intent.addFlags(64);
                    intent.addFlags(1);
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    this.activity.imagePickerLauncher.launch(intent);
                    break;
                } catch (ActivityNotFoundException unused) {
                    ToastUtils.showToast(2131952255, this.activity);
                    break;
                }
        }
    }
}

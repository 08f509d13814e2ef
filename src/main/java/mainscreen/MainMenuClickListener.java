/*
 * Click listener for MainActivity whose action code picks the response. Codes 0 and 1 record a
 * request code and ask for video or image permissions, passing a MediaPickerLauncher with the same
 * number; 2 opens settings; 3 opens the VIP screen; any other code builds and shows the sort
 * popup. The popup reads the saved sort_desc flag to set its two marks, and it wires each row to a
 * SortOrderClickListener that shares the same PopupWindow, which that listener dismisses.
 */
package mainscreen;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.setting.SettingActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0: {
                int companion = MainActivity.COMPANION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Stored on the activity before the permission request; 1000 marks the video
                // request and 1001 the image one.
                mainActivity.pendingRequestCode = 1000;
                mainActivity.requestPermissionsThen(mainActivity.videoPermissions, new MediaPickerLauncher(mainActivity, 0));
                break;
            }
            case 1: {
                int companion = MainActivity.COMPANION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.pendingRequestCode = 1001;
                mainActivity.requestPermissionsThen(mainActivity.imagePermissions, new MediaPickerLauncher(mainActivity, 1));
                break;
            }
            case 2: {
                int companion = MainActivity.COMPANION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, SettingActivity.class);
                mainActivity.startActivity(intent);
                break;
            }
            case 3: {
                int companion = MainActivity.COMPANION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent_vip = new Intent(mainActivity, VipActivity.class);

                intent_vip.putExtra("vip_screen", false);
                mainActivity.startActivity(intent_vip);
                break;
            }
            default: {
                int companion = MainActivity.COMPANION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The anchor view is needed to place the popup, so a null view throws here.
                Intrinsics.checkNotNull(view);
                View popupView = mainActivity.getLayoutInflater().inflate(2131558814, null, false);
                // missingId is moved forward before each lookup so the exception names the first
                // child that was not found; for example, if ll_sort_z_a is absent, the message
                // names ll_sort_z_a.
                int missingId = R.id.ll_sort_a_z;
                LinearLayoutCompat llSortAZ = (LinearLayoutCompat) ViewBindings.findChildViewById(popupView, R.id.ll_sort_a_z);
                if (llSortAZ != null) {
                    missingId = R.id.ll_sort_z_a;
                    LinearLayout llSortZA = (LinearLayout) ViewBindings.findChildViewById(popupView, R.id.ll_sort_z_a);
                    if (llSortZA != null) {
                        missingId = R.id.rb_sort_a_z;
                        AppCompatImageView rbSortAZ = (AppCompatImageView) ViewBindings.findChildViewById(popupView, R.id.rb_sort_a_z);
                        if (rbSortAZ != null) {
                            missingId = R.id.rb_sort_z_a;
                            AppCompatImageView rbSortZA = (AppCompatImageView) ViewBindings.findChildViewById(popupView, R.id.rb_sort_z_a);
                            if (rbSortZA != null) {
                                ConstraintLayout popupViewRoot = (ConstraintLayout) popupView;
                                // sort_desc defaults to true, so before any choice is saved
                                // rbSortAZ goes to d_2.J and rbSortZA to d_2.v; a saved false
                                // swaps them.
                                if (mainActivity.getSharedPref().preferences.getBoolean("sort_desc", true)) {
                                    com.bumptech.glide.d_2.J(rbSortAZ);
                                    com.bumptech.glide.d_2.v(rbSortZA);
                                } else {
                                    com.bumptech.glide.d_2.v(rbSortAZ);
                                    com.bumptech.glide.d_2.J(rbSortZA);
                                }
                                // -2 is WRAP_CONTENT for width and height; the final true makes
                                // the popup focusable.
                                PopupWindow popupWindow = new PopupWindow(popupViewRoot, -2, -2, true);
                                // Both listeners get the same PopupWindow, so either choice can
                                // dismiss it.
                                llSortAZ.setOnClickListener(new SortOrderClickListener(mainActivity, popupWindow, 0));
                                llSortZA.setOnClickListener(new SortOrderClickListener(mainActivity, popupWindow, 1));
                                // The negative y offset equal to the anchor's height moves the
                                // popup up, so its top lines up with the anchor's top instead of
                                // its bottom.
                                popupWindow.showAsDropDown(view, 0, -view.getHeight(), 80);
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null.
                String str = "Missing required view with ID: ";
                throw new NullPointerException(str.concat(popupView.getResources().getResourceName(missingId)));
            }
        }
    }
}

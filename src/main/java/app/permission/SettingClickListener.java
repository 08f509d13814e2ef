/*
 * Routes each settings row click by index to its action: opening screens, showing dialogs,
 * sharing, opening web pages, or showing the consent privacy form. Indices 0 and 8 start
 * activities through the activity's startActivityWithAd, while 4 to 7 call startActivity directly.
 * Index 9, and any value outside 0 to 8, falls to the default branch.
 */
package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.ump.UserMessagingPlatform;
import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.feature.setting.FeedbackActivity;
import com.norderel.addmusictovideo.feature.setting.SettingActivity;
import com.norderel.addmusictovideo.feature.setting.language.SettingLanguageActivity;

import app.consent.ConsentCallback;
import app.ads.consent.ConsentHelper;
import fragmentbase.BaseBottomSheetFragment;
import app.dialog3.RateDialogFragment;
import app.ui.binding.DialogContentBinding;
import app.ui.binding.DialogInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int index;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Index 0 opens the VIP screen with vip_screen set to false.
                Intent intent = new Intent(settingActivity, VipActivity.class);
                intent.putExtra("vip_screen", false);
                settingActivity.startActivityWithAd(intent);
                return;
            case 1:
                int i12 = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Index 1 leaves through the activity's goBack.
                settingActivity.goBack();
                return;
            case 2:
                int i13 = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Indices 2 and 3 show bottom sheet dialogs tagged with their class simple names,
                // so each dialog type always has the same tag.
                BaseBottomSheetFragment<DialogInfoBinding> infoDialog = new InfoDialogFragment();
                FragmentManager supportFragmentManager = settingActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                infoDialog.show(supportFragmentManager, InfoDialogFragment.class.getSimpleName());
                return;
            case 3:
                int i14 = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                BaseBottomSheetFragment<DialogContentBinding> rateDialog = new RateDialogFragment();
                FragmentManager supportFragmentManager2 = settingActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                rateDialog.show(supportFragmentManager2, RateDialogFragment.class.getSimpleName());
                return;
            case 4:
                int i15 = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Index 4 starts the feedback screen directly, without startActivityWithAd.
                settingActivity.startActivity(new Intent(settingActivity, FeedbackActivity.class));
                return;
            case 5:
                int i16 = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                try {
                    // Index 5 shares plain text. The subject comes from one string resource, and
                    // the body is another resource with the store link appended directly, with no
                    // separator added, so any spacing must sit at the end of that resource.
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", settingActivity.getString(2131951654));
                    intent2.putExtra("android.intent.extra.TEXT", settingActivity.getString(2131952122) + "https://play.google.com/store/apps/details?id=videoeditor.musictovideo.addmusic");
                    // Any failure to start the share chooser is caught and not reported.
                    settingActivity.startActivity(Intent.createChooser(intent2, "choose one"));
                } catch (Exception e) {
                    String string = e.toString();
                }
                return;
            case 6:
                int i17 = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                try {
                    // Index 6 opens the privacy policy page; failures here are silently ignored.
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/privacy-policy/")));
                } catch (Exception e2) {
                }
                return;
            case 7:
                int i18 = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Index 7 opens the terms page with a VIEW intent outside any try block.
                settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://terms.example/terms-conditions")));
                return;
            case 8:
                int i19 = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Index 8 opens the language settings screen through startActivityWithAd, like
                // index 0.
                settingActivity.startActivityWithAd(new Intent(settingActivity, SettingLanguageActivity.class));
                return;
            default:
                int i20 = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // The consent helper is read from the activity's consentHelper holder on each
                // click.
                ConsentHelper consentHelper = (ConsentHelper) settingActivity.consentHelper.getValue();
                ConsentCallback callback = new ConsentCallback(settingActivity, 1);
                // This getClass() call only dereferences the helper, so a null helper throws
                // before the form is requested.
                consentHelper.getClass();
                // The form is shown by the UserMessagingPlatform library, and the ConsentCallback
                // built with mode 1 is called when the form is dismissed.
                UserMessagingPlatform.showPrivacyOptionsForm(settingActivity, callback);
        }
    }
}

/*
 * Handles the two buttons of RateDialogFragment, chosen by buttonIndex. Index 0 defers the prompt.
 * Any other index records a rating, then sends the user to feedback or to the store listing
 * depending on the dialog's defaultRating. Every path stores its choice in the dialog's
 * SharedPrefs preferences before dismissing.
 */
package app.dialog3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.norderel.addmusictovideo.feature.setting.FeedbackActivity;
import core.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RateDialogClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        RateDialogFragment dialog = this.dialog;
        // Only 0 is special; 1 and any other value take the default branch.
        switch (buttonIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // closeOnDismiss is raised and later_once stored before dismissing, so both are in
                // place when the dialog goes away.
                dialog.closeOnDismiss = true;
                SharedPreferences pref = dialog.getSharedPref().preferences;
                Intrinsics.checkNotNullExpressionValue(pref, "sharedPref");
                AppUtils.putBoolean(pref, "later_once", true);
                dialog.dismiss();
            }
            break;
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                SharedPreferences pref=dialog.getSharedPref().preferences;
                Intrinsics.checkNotNullExpressionValue(pref, "sharedPref");
                AppUtils.putBoolean(pref, "rated", true);
                // rated and is_hide_rate are set for every rating before branching.
                dialog.getSharedPref().preferences.edit().putBoolean("is_hide_rate", true).apply();
                // Ratings below 4 go to feedback: 3.5 stores key_low_rate and opens
                // FeedbackActivity, while exactly 4.0 or higher opens the store.
                if (dialog.defaultRating < 4.0F) {
                    SharedPreferences pref2 = dialog.getSharedPref().preferences;
                    Intrinsics.checkNotNullExpressionValue(pref2, "sharedPref");
                    AppUtils.putBoolean(pref2, "key_low_rate", true);
                    dialog.dismiss();
                    int defaultValue = FeedbackActivity.defaultValue;
                    Context context = dialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    context.startActivity(new Intent(context, FeedbackActivity.class));
                } else {
                    SharedPreferences pref3 = dialog.getSharedPref().preferences;
                    Intrinsics.checkNotNullExpressionValue(pref3, "sharedPref");
                    AppUtils.putBoolean(pref3, "rated", true);
                    String pkg = dialog.requireActivity().getPackageName();
                    Uri uri = Uri.parse("market://details?id=" + pkg);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(1208483840);
                    // If no app handles the market URI, the same package page is opened through
                    // the web URL instead.
                    try {
                        dialog.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)));
                    }
                }

                // Runs after either rating branch, including the low-rating branch that has
                // already dismissed.
                dialog.dismiss();
            }
        }
    }

    public RateDialogClickListener(RateDialogFragment dialog, int buttonIndex) {
        this.dialog = dialog;
        this.buttonIndex = buttonIndex;
    }

    public final int buttonIndex;
    public final RateDialogFragment dialog;
}

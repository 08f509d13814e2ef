/*
 * Click handler for the feedback screen: mode 0 goes back, and any other mode builds a SENDTO
 * email intent from the typed feedback and opens a chooser.
 */
package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import com.norderel.addmusictovideo.feature.setting.FeedbackActivity;

import app.ui.binding.ActivityFeedbackBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.mode) {
            case 0:
                int ignore = FeedbackActivity.defaultValue;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                feedbackActivity.goBack();
                return;
            default:
                int i = FeedbackActivity.defaultValue;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                Editable text = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).edFeedback.getText();
                // The bare mailto: URI limits SENDTO to email handlers, while the recipient comes
                // from the EMAIL extra.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@feedback.example"});
                intent.putExtra("android.intent.extra.SUBJECT", feedbackActivity.getString(2131952019));
                // The Editable is passed as the body, so whatever is in the feedback field at
                // click time is sent, including empty text.
                intent.putExtra("android.intent.extra.TEXT", text);
                try {
                    // The chooser title uses the same string resource as the subject; a failure to
                    // start the chooser is printed and otherwise ignored.
                    feedbackActivity.startActivity(Intent.createChooser(intent, feedbackActivity.getString(2131952019)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}

package app.consent;

import android.app.Activity;

import app.listeners.DispatchingListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent steps. Kind 10 (launch): once the consent info is updated, the form is shown if
 * required, and on its dismissal the launch goes on through the listener. Kind 1 (settings): the
 * privacy options form was closed.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final Activity activity;
    public final DispatchingListener listener;

    public ConsentCallback(int kind, Activity activity, DispatchingListener listener) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
    }

    public ConsentCallback(Activity activity, int kind) {
        this(kind, activity, null);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (listener != null) {
            listener.applyConsentStatus();
        }
    }
}

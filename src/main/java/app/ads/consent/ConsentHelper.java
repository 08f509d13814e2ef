/*
 * A lazily built singleton: getInstance checks the volatile helper field, locks on the companion
 * and checks again before building, so concurrent first calls make one ConsentHelper; create,
 * instance and instanceHolder all lead to that same path.
 */
package app.ads.consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The app's one handle on the consent state (UMP), made on first use. */
public final class ConsentHelper {
    public static final Companion companion = new Companion();
    public static final Companion instanceHolder = companion;
    public static final Companion instance = companion;
    public static volatile ConsentHelper helper;

    public final ConsentInformation consentInformation;

    public ConsentHelper(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static final class Companion {
        public final ConsentHelper getInstance(Context context) {
            if (helper == null) {
                synchronized (this) {
                    if (helper == null) {
                        // The application context is passed, not the caller's, so the singleton
                        // does not keep an activity alive.
                        helper = new ConsentHelper(context.getApplicationContext());
                    }
                }
            }
            return helper;
        }

        public final ConsentHelper create(Context context) {
            return getInstance(context);
        }
    }
}

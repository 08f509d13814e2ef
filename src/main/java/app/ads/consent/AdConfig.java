package app.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.namkk.ads.TransferApp;

/**
 * Settings of the ad helpers, kept in their own preference file: whether ads are unlocked
 * (premium) and the tuning values the loaders read (show gaps, load limits).
 */
public final class AdConfig {
    public final SharedPreferences preferences;

    public AdConfig(Context context) {
        this.preferences = context.getSharedPreferences("ads_shared_pref", 0);
    }

    public final SharedPreferences preferences() {
        return preferences;
    }

    public final SharedPreferences getPreferences() {
        return preferences;
    }

    public final SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    /** Set by AdUnlockStore when the user has bought premium. */
    public final boolean isPremium() {
        return preferences.getBoolean("IS_ADS_UNLOCKED", false);
    }

    public final boolean adsDisabled() {
        return isPremium();
    }

    /** The app-transfer promotion, kept as JSON under "TRANSFER_APP"; off when none is stored. */
    public final TransferApp getTransferApp() {
        String json = preferences.getString("TRANSFER_APP", null);
        TransferApp app = json == null ? null : new Gson().fromJson(json, TransferApp.class);
        return app == null ? new TransferApp() : app;
    }
}

/*
 * Records whether ads are unlocked as the IS_ADS_UNLOCKED flag in the preferences reached through
 * the wrapped AdConfig.
 */
package app.ads;

import android.content.SharedPreferences;

import app.ads.consent.AdConfig;

public final class AdUnlockStore {
    public final AdConfig preferences;

    public AdUnlockStore(AdConfig adConfig) {
        this.preferences = adConfig;
    }

    public final void setAdsUnlocked(boolean unlocked) {
        SharedPreferences.Editor edit = this.preferences.getEditor();
        // apply() updates memory at once and writes to disk in the background.
        edit.putBoolean("IS_ADS_UNLOCKED", unlocked).apply();
    }

    /** VipObserver's name for setAdsUnlocked. */
    public final void update(boolean unlocked) {
        setAdsUnlocked(unlocked);
    }
}

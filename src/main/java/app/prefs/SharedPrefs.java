package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference file "preference_file_key": the premium flag ("vip") and the counters
 * for the VIP offer and the rating prompt. Callers reach the same values under several names.
 */
public final class SharedPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public SharedPrefs(Context context) {
        this.prefs = context.getSharedPreferences("preference_file_key", 0);
        this.preferences = this.prefs;
        this.sharedPreferences = this.prefs;
    }

    public final SharedPreferences getSharedPreferences() {
        return prefs;
    }

    public final boolean isPremium() {
        return prefs.getBoolean("vip", false);
    }

    public final void setPremium(boolean premium) {
        prefs.edit().putBoolean("vip", premium).apply();
    }

    /** VipObserver's name for setPremium. */
    public final void update(boolean premium) {
        setPremium(premium);
    }

    public final boolean isVip() {
        return isPremium();
    }

    public final boolean isVipUser() {
        return isPremium();
    }

    public final boolean isPurchased() {
        return isPremium();
    }

    public final boolean getAdsState() {
        return isPremium();
    }

    public final boolean isConnectivityEnabled() {
        return isPremium();
    }

    public final boolean getListSetting() {
        return isPremium();
    }

    /** EffectPickerDialog's name for isPremium: a premium user applies a locked effect at once. */
    public final boolean isNoticeShown() {
        return isPremium();
    }

    /** Screens counted toward the VIP offer, which BaseActivity shows on every seventh. */
    public final int getVisitCount() {
        return prefs.getInt("visit_count", 0);
    }

    public final void setVisitCount(int count) {
        prefs.edit().putInt("visit_count", count).apply();
    }

    public final int getCount() {
        return getVisitCount();
    }

    public final void setCount(int count) {
        setVisitCount(count);
    }

    /** Exports counted toward the rating prompt. */
    public final int getRateCount() {
        return prefs.getInt("rate_count", 0);
    }

    public final void setRateCount(int count) {
        prefs.edit().putInt("rate_count", count).apply();
    }

    public final int getRateCounter() {
        return getRateCount();
    }

    public final void setRateCounter(int count) {
        setRateCount(count);
    }

    public final int getExportRateCount() {
        return getRateCount();
    }

    public final void setExportRateCount(int count) {
        setRateCount(count);
    }

    /** Interstitials shown, counted by the voice changer screen. */
    public final int getInterstitialCount() {
        return prefs.getInt("interstitial_count", 0);
    }

    public final void setInterstitialCount(int count) {
        prefs.edit().putInt("interstitial_count", count).apply();
    }

    /** CutVideoActivity's name for isPremium, read again on resume. */
    public final boolean refresh() {
        return isPremium();
    }
}

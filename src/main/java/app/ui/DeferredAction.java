/*
 * Pairs a target object with an int kind. On execute, it casts the target to the type that kind
 * expects and triggers native ad work on it. The target must match its kind, or the cast throws.
 */
package app.ui;

import app.ads.config.ModuleInfo;

import app.ads.ConfigLookup;
import app.media.BaseActivity;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

import java.util.ArrayList;

public final class DeferredAction {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void execute() {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ExitAppDialogFragment) target).updateNativeAdView();
                return;
            case 1:
                BaseActivity baseActivity = (BaseActivity) target;
                ArrayList arrayList = ConfigLookup.nativeConfigs;
                // The config is looked up by the activity's fully qualified class name. Ads load
                // only when an entry exists and is enabled; otherwise nothing happens.
                ModuleInfo configForNative = ConfigLookup.getConfigForNative(baseActivity.getClass().getName());
                if (configForNative != null && configForNative.isEnabled()) {
                    baseActivity.loadNativeAds();
                    return;
                }
                return;
            // Any kind other than 0 or 1 treats the target as a MainActivity.
            default:
                ((MainActivity) target).loadNativeAds();
                return;
        }
    }
}

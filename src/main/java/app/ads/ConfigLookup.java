/*
 * Resolves the ad configuration for a screen name by searching a built-in list, filled from
 * ActivityConfigs in a fixed order, and a parallel list of overrides. Banner and native lookups
 * run the same steps on separate lists, so a key present in both groups resolves independently for
 * each ad type. The override lists are public, mutable and start empty, and entries added to them
 * take effect on the next lookup.
 */
package app.ads;

import app.ads.config.BannerAdConfig;
import app.ads.config.ModuleInfo;

import android.util.Log;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigLookup {

    public static final ArrayList<ModuleInfo> nativeConfigs = CollectionsKt.arrayListOf(new ModuleInfo[]{ActivityConfigs.exportGarsaTec, ActivityConfigs.exportMergeAudio, ActivityConfigs.exportEditVideo, ActivityConfigs.exportCutVideo, ActivityConfigs.exportMergeVideo, ActivityConfigs.exportPelroLin, ActivityConfigs.quaveRioExport, ActivityConfigs.grantPermission, ActivityConfigs.onboardingLanguage, ActivityConfigs.settingLanguage, ActivityConfigs.walkThrough, ActivityConfigs.exitAppDialog, ActivityConfigs.evviVik, ActivityConfigs.videoCreation, ActivityConfigs.setting, ActivityConfigs.cutVideo, ActivityConfigs.editVideo, ActivityConfigs.quaveRio, ActivityConfigs.previewAudio, ActivityConfigs.pelroLin, ActivityConfigs.garsaTec, ActivityConfigs.arrangeAudio, ActivityConfigs.arrangeVideo});

    public static final ArrayList<BannerAdConfig> bannerConfigs = CollectionsKt.arrayListOf(new BannerAdConfig[]{ActivityConfigs.mainBanner, ActivityConfigs.quaveRioBanner, ActivityConfigs.arrangeAudioBanner, ActivityConfigs.previewAudioBanner, ActivityConfigs.cutVideoBanner, ActivityConfigs.editVideoBanner, ActivityConfigs.settingBanner, ActivityConfigs.pelroLinBanner, ActivityConfigs.arrangeVideoBanner, ActivityConfigs.selectVideoBanner, ActivityConfigs.imageSelectBanner, ActivityConfigs.selectMusicBanner});

    public static final ArrayList<ModuleInfo> nativeOverrides = new ArrayList<>();

    public static final ArrayList<BannerAdConfig> bannerOverrides = new ArrayList<>();

    public static BannerAdConfig getConfigForBanner(String str) {
        BannerAdConfig bannerAdConfig = null;
        // Takes the first entry whose screen equals the argument, so a later duplicate key in the
        // same list is never reached.
        for (BannerAdConfig next : bannerConfigs) {
            if (Intrinsics.areEqual(next.getScreen(), str)) {
                bannerAdConfig = next;
                break;
            }
        }
        BannerAdConfig bannerAdConfig2 = null;
        for (BannerAdConfig next2 : bannerOverrides) {
            if (Intrinsics.areEqual(next2.getScreen(), str)) {
                bannerAdConfig2 = next2;
                break;
            }
        }
        // The override wins only when it refers to the same screen as the built-in config
        if (Intrinsics.areEqual(bannerAdConfig2 != null ? bannerAdConfig2.getScreen() : null, bannerAdConfig != null ? bannerAdConfig.getScreen() : null)) {
            Object obj = null;
            if (bannerAdConfig2 != null) {
                obj = Boolean.valueOf(bannerAdConfig2.isEnabled());
            }
            // Logs the override's enabled flag, or null when neither list matched.
            Log.d("hgdhasgd", "getConfigForBanner: " + obj);
            // Both searches matched str, so the screens compare equal only when both lists or
            // neither found it. Both found returns the override, and neither found returns null.
            // An override for a screen with no built-in entry fails the check, and the null
            // built-in result is returned.
            return bannerAdConfig2;
        }
        return bannerAdConfig;
    }

    public static ModuleInfo getConfigForNative(String str) {
        // concat throws NullPointerException for a null str, so callers must pass a non-null
        // screen name; the banner lookup has no such step.
        Log.d("hgdhasgd", "getConfigForNative: ".concat(str));
        ModuleInfo moduleInfo = null;
        for (ModuleInfo next : nativeConfigs) {
            if (Intrinsics.areEqual(next.getScreen(), str)) {
                moduleInfo = next;
                break;
            }
        }
        ModuleInfo moduleInfo2 = null;
        for (ModuleInfo next2 : nativeOverrides) {
            if (Intrinsics.areEqual(next2.getScreen(), str)) {
                moduleInfo2 = next2;
                break;
            }
        }
        // The override wins only when it refers to the same screen as the built-in config
        if (Intrinsics.areEqual(moduleInfo2 != null ? moduleInfo2.getScreen() : null, moduleInfo != null ? moduleInfo.getScreen() : null)) {
            // Same outcomes as the banner lookup: both found gives the override, only built-in
            // gives the built-in, and only override gives null.
            Object obj = null;
            if (moduleInfo2 != null) {
                obj = Boolean.valueOf(moduleInfo2.isEnabled());
            }
            Log.d("hgdhasgd", "getConfigForNative: " + obj);
            return moduleInfo2;
        }
        return moduleInfo;
    }
}

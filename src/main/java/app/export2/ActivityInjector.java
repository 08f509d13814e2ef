/*
 * Fills an activity's injected fields once the activity reports that a context is available. Each
 * branch casts target to its concrete activity, checks and sets a per-activity flag, then takes
 * the activity's own component from provide(), treats it as an ActivityComponent and copies a
 * native ad factory from it. It also copies an AppOpenAdManager, an AdConfig and, in every case
 * but VipActivity, a SharedPrefs from the shared AppComponent providers. The flag makes a repeated
 * callback a no-op, so each activity instance is filled at most once through this path.
 */
package app.export2;

import android.content.Context;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

import app.media.BaseActivity;

import app.ads4.AppOpenAdManager;

import app.ads.consent.AdConfig;

import app.prefs.SharedPrefs;

import app.player2.MediaPlaybackController;

import app.vip.VipActivityComponent;

import app.quaverio.handlers.QuaveRioActivityComponent;

import pelrolin.ui.PelroLinComponent;

import videocut.ui.CutVideoActivityComponent;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoActivity;
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinActivity;
import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;

/**
 * One listener class serves five activities. index picks the cast: 0 ExportMergeVideoActivity, 1
 * ExportPelroLinActivity, 2 VipActivity, 3 QuaveRioActivity, and any other value
 * CutVideoActivity. A wrong index for the given activity throws ClassCastException.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * The activity to fill. Its runtime class must match the branch that index selects, and the
     * cast happens only when the callback runs.
     */
    public final BaseActivity target;
    public final int index;

    /**
     * Performs no check on the pair, so a mismatch surfaces only when onContextAvailable runs, not
     * at construction.
     */
    public ActivityInjector(BaseActivity baseActivity, int i) {
        this.index = i;
        this.target = baseActivity;
    }

    /**
     * The supplied context is never read, because every dependency comes from the target's own
     * component and its AppComponent.
     */
    @Override
    public final void onContextAvailable(Context context) {
        int i = this.index;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                ExportMergeVideoActivity exportMergeVideoActivity = (ExportMergeVideoActivity) baseActivity;
                // The flag is flipped before any provider runs. A later callback on the same
                // instance finds it true and returns at once.
                if (!exportMergeVideoActivity.injected) {
                    exportMergeVideoActivity.injected = true;
                    // The component from provide() is cast to Export2Component and then to
                    // ActivityComponent, so it must implement both. Only the ActivityComponent
                    // view is used afterwards.
                    Export2Component buttonAdapter = (Export2Component) exportMergeVideoActivity.provide();
                    ActivityComponent activityComponent = (ActivityComponent) buttonAdapter;
                    exportMergeVideoActivity.nativeAdFactory = activityComponent.createNativeAdFactory();
                    AppComponent appComponent = activityComponent.appComponent;
                    // The casts rely on fixed pairings: adsConfigProvider yields the
                    // AppOpenAdManager, adsSharedPrefProvider the AdConfig and sharedPrefsProvider
                    // the SharedPrefs. The same lines repeat in each branch.
                    exportMergeVideoActivity.appOpenAdManager = (AppOpenAdManager) appComponent.adsConfigProvider.get();
                    exportMergeVideoActivity.adConfig = (AdConfig) appComponent.adsSharedPrefProvider.get();
                    exportMergeVideoActivity.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                    return;
                }
                return;
            case 1:
                ExportPelroLinActivity exportPelroLinActivity = (ExportPelroLinActivity) baseActivity;
                if (!exportPelroLinActivity.injected) {
                    exportPelroLinActivity.injected = true;
                    PelroLinComponent pelroLinActivityComponent = (PelroLinComponent) exportPelroLinActivity.provide();
                    ActivityComponent activityComponent2 = (ActivityComponent) pelroLinActivityComponent;
                    exportPelroLinActivity.nativeAdFactory = activityComponent2.createNativeAdFactory();
                    AppComponent appComponent2 = activityComponent2.appComponent;
                    exportPelroLinActivity.appOpenAdManager = (AppOpenAdManager) appComponent2.adsConfigProvider.get();
                    exportPelroLinActivity.adConfig = (AdConfig) appComponent2.adsSharedPrefProvider.get();
                    exportPelroLinActivity.sharedPref = (SharedPrefs) appComponent2.sharedPrefsProvider.get();
                    return;
                }
                return;
            case 2:
                VipActivity vipActivity = (VipActivity) baseActivity;
                // Unlike the other branches, this one assigns no SharedPrefs; only the ad factory,
                // AppOpenAdManager and AdConfig are set.
                if (!vipActivity.injected) {
                    vipActivity.injected = true;
                    VipActivityComponent vipActivityComponent = (VipActivityComponent) vipActivity.provide();
                    ActivityComponent activityComponent3 = (ActivityComponent) vipActivityComponent;
                    vipActivity.nativeAdFactory = activityComponent3.createNativeAdFactory();
                    AppComponent appComponent3 = activityComponent3.appComponent;
                    vipActivity.appOpenAdManager = (AppOpenAdManager) appComponent3.adsConfigProvider.get();
                    vipActivity.adConfig = (AdConfig) appComponent3.adsSharedPrefProvider.get();
                    return;
                }
                return;
            case 3:
                QuaveRioActivity quaveRioActivity = (QuaveRioActivity) baseActivity;
                // This activity is guarded by isInitialized rather than injected, and its
                // SharedPrefs lands in the field bottomSheetFragment.
                if (!quaveRioActivity.isInitialized) {
                    quaveRioActivity.isInitialized = true;
                    QuaveRioActivityComponent quaveRioActivityComponent = (QuaveRioActivityComponent) quaveRioActivity.provide();
                    ActivityComponent activityComponent4 = (ActivityComponent) quaveRioActivityComponent;
                    quaveRioActivity.nativeAdFactory = activityComponent4.createNativeAdFactory();
                    AppComponent appComponent4 = activityComponent4.appComponent;
                    quaveRioActivity.appOpenAdManager = (AppOpenAdManager) appComponent4.adsConfigProvider.get();
                    quaveRioActivity.adConfig = (AdConfig) appComponent4.adsSharedPrefProvider.get();
                    quaveRioActivity.bottomSheetFragment = (SharedPrefs) appComponent4.sharedPrefsProvider.get();
                    return;
                }
                return;
            default:
                // Reached for every index other than 0 to 3, negatives included.
                CutVideoActivity cutVideoActivity = (CutVideoActivity) baseActivity;
                if (!cutVideoActivity.injected) {
                    cutVideoActivity.injected = true;
                    CutVideoActivityComponent cutVideoActivityComponent = (CutVideoActivityComponent) cutVideoActivity.provide();
                    ActivityComponent activityComponent5 = (ActivityComponent) cutVideoActivityComponent;
                    cutVideoActivity.nativeAdFactory = activityComponent5.createNativeAdFactory();
                    AppComponent appComponent5 = activityComponent5.appComponent;
                    cutVideoActivity.appOpenAdManager = (AppOpenAdManager) appComponent5.adsConfigProvider.get();
                    cutVideoActivity.adConfig = (AdConfig) appComponent5.adsSharedPrefProvider.get();
                    cutVideoActivity.sharedPref = (SharedPrefs) appComponent5.sharedPrefsProvider.get();
                    MediaPlaybackController mediaPlaybackController = (MediaPlaybackController) appComponent5.networkProvider.get();
                    return;
                }
                return;
        }
    }
}

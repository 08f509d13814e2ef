/*
 * Fills in the dependency fields of one activity when that activity's context becomes available.
 * The integer type, fixed at construction, picks the concrete activity class that host is cast to.
 * Most branches first check and set a boolean guard on the host so the work runs once per activity
 * instance. They then call the host's provide(), cast the result to ActivityComponent, and read ad
 * helpers, preferences, players and similar objects from its factory methods and from the
 * providers on its appComponent. Type 25 runs AppCompat delegate setup instead, and any value
 * outside 0–28 goes to the export-cut branch.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.di2.ActivityComponent;
import app.ads4.AppOpenAdManager;
import app.ralletia.cut.ComponentProvider;
import app.ralletia.toolaction.EditVideoComponent;
import app.effect.listeners.AudioEffectComponent;
import app.preview.PreviewAudioComponent;
import app.fragments.QuaveRioComponent;
import app.player2.MediaPlaybackController;
import app.audiosearch.SearchMusicComponent;
import app.lanvibex.HiltBaseActivity;
import app.lanvibex.MusicPickerComponent;
import app.ui.export.VideoPreviewComponent;
import app.ui.export.VideoExportedComponent;
import app.videoselect.ArrangeVideoComponent;
import app.listeners.VideoSelectComponent;
import app.evvivik.SelectComponent;
import app.permission.FeedbackComponent;
import app.permission.PermissionComponent;
import app.permission.SettingComponent;
import app.screens.LaunchComponent;
import app.screens.WalkThroughComponent;
import app.billing.SettingsPreferences;
import app.albetia.ExportGarsaTecComponent;
import app.export.merge.ExportMergeAudioComponent;
import app.export.ExportEditVideoComponent;
import app.cut.ExportCutVideoComponent;
import app.context.ContextHolder;
import arrange.audio.ArrangeAudioComponent;
import language.adapter.OnboardingLanguageComponent;
import language.adapter.SettingLanguageComponent;
import app.effect.listeners.TermComponent;
import app.media3.LocaleManager;
import player.PlayerHolder;
import voicerecord.VoiceRecorder;
import pelrolin.ui.PelroLinComponent;
import app.recordui.RecordComponent;
import app.recordui.RecordActivityHiltBase;
import mainscreen.MainComponent;
import app.prefs.SharedPrefs;
import app.ads.consent.AdConfig;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.runtime.NullChecks;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;
import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.audios.audio_search.SearchMusicActivity;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecActivity;
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioActivity;
import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoActivity;
import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.my_creation.ui.SelectActivity;
import com.norderel.addmusictovideo.feature.record.RecordActivity;
import com.norderel.addmusictovideo.feature.setting.FeedbackActivity;
import com.norderel.addmusictovideo.feature.setting.GrantPermissionActivity;
import com.norderel.addmusictovideo.feature.setting.SettingActivity;
import com.norderel.addmusictovideo.feature.setting.language.OnboardingLanguageActivity;
import com.norderel.addmusictovideo.feature.setting.language.SettingLanguageActivity;
import com.norderel.addmusictovideo.feature.splash.LaunchActivity;
import com.norderel.addmusictovideo.feature.splash.WalkThoughtActivity;
import com.norderel.addmusictovideo.feature.term.TermActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;
import com.norderel.addmusictovideo.videos.video_exported.VideoExportedActivity;
import com.norderel.addmusictovideo.videos.video_merge.ArrangeVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;
import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity;

/**
 * Injects the dependencies of an activity once its context is available; type selects the activity.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Chooses the switch branch in onContextAvailable, and with it the class host must be. Values
     * 0 to 28 have their own branches. Any other value, such as 29, 42 or -1, takes the default
     * export-cut branch.
     */
    public final int type;
    /**
     * The activity whose fields are written. Every branch casts it to the class that branch
     * expects, so a host that does not match type throws ClassCastException when the listener
     * fires, not when this object is built.
     */
    public final AppCompatActivity host;

    /**
     * Only stores its arguments; nothing is injected until onContextAvailable runs, so this object
     * can be created before the host has a context.
     */
    public ActivityInjector(AppCompatActivity componentHost, int type) {
        this.type = type;
        this.host = componentHost;
    }

    /**
     * Runs when the host's context becomes available and writes collaborators straight into the
     * host's fields. Component methods such as createNativeAdFactory are called directly. Fields
     * of component.appComponent are providers, and each get() result is cast to the type of the
     * field it fills. Listeners of this kind run while the activity is being created, so later
     * creation code can read these fields.
     */
    @Override
    public final void onContextAvailable(Context context) {
        switch (this.type) {
            case 0:
                ImageSelectActivity imageSelectActivity = (ImageSelectActivity) this.host;
                // The guard makes injection happen once per activity instance. The first call
                // finds it false, sets it and fills the fields. A later dispatch finds it true and
                // drops to the outer break without touching anything.
                if (!imageSelectActivity.injected) {
                    // The flag is set before provide() or any factory runs, so if a later step
                    // throws, the flag stays true and a repeated dispatch will not try the
                    // injection again.
                    imageSelectActivity.injected = true;
                    // The result of provide() is cast first to the screen's own component type and
                    // then to ActivityComponent, so the same object must implement both. The
                    // ActivityComponent view is what exposes the factory methods and appComponent
                    // used in the lines below.
                    ActivityComponent component = (ActivityComponent) (ComponentOwner) imageSelectActivity.provide();
                    imageSelectActivity.nativeAdFactory = component.createNativeAdFactory();
                    // The provider named adsConfig yields the AppOpenAdManager and adsSharedPref
                    // yields the AdConfig. The casts, not the names, show what each supplies, and
                    // the same pairing repeats in every branch that sets these two fields.
                    imageSelectActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    imageSelectActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    imageSelectActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 1:
                GarsaTecActivity garsaTecActivity = (GarsaTecActivity) this.host;
                if (!garsaTecActivity.injected) {
                    garsaTecActivity.injected = true;
                    // Same double cast, here through ComponentProvider. This screen receives a
                    // native ad factory and an interstitial manager but no app-open manager or
                    // AdConfig.
                    ActivityComponent component = (ActivityComponent) (ComponentProvider) garsaTecActivity.provide();
                    garsaTecActivity.nativeAdFactory = component.createNativeAdFactory();
                    // binding2 holds the object built by createInterstitialManager, the same
                    // factory method whose result branch 3 stores in interstitialAdHelper.
                    garsaTecActivity.binding2 = component.createInterstitialManager();
                    SharedPrefs sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 2:
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.host;
                // This branch guards with isActive rather than injected, so for EditVideoActivity
                // isActive serves as the run-once flag and is already true once injection has
                // happened.
                if (!editVideoActivity.isActive) {
                    editVideoActivity.isActive = true;
                    ActivityComponent component = (ActivityComponent) (EditVideoComponent) editVideoActivity.provide();
                    editVideoActivity.nativeAdFactory = component.createNativeAdFactory();
                    editVideoActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    editVideoActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    editVideoActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 3:
                AudioEffectActivity audioEffectActivity = (AudioEffectActivity) this.host;
                if (!audioEffectActivity.injected) {
                    audioEffectActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (AudioEffectComponent) audioEffectActivity.provide();
                    audioEffectActivity.nativeAdFactory = component.createNativeAdFactory();
                    // The audio effect screen gets an interstitial helper and shared preferences,
                    // but no app-open manager or AdConfig.
                    audioEffectActivity.interstitialAdHelper = component.createInterstitialManager();
                    audioEffectActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 4:
                PreviewAudioActivity previewAudioActivity = (PreviewAudioActivity) this.host;
                if (!previewAudioActivity.injected) {
                    previewAudioActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (PreviewAudioComponent) previewAudioActivity.provide();
                    previewAudioActivity.nativeAdFactory = component.createNativeAdFactory();
                    previewAudioActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    previewAudioActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // Dereferences retrofitModule, so a null module throws NullPointerException
                    // here, before any PlayerHolder is created.
                    component.retrofitModule.getClass();
                    Activity activity = component.activity;
                    // The component's activity goes through NullChecks before it is used to build
                    // the player holder on the next line.
                    NullChecks.checkNotNull(activity, "activity");
                    // PlayerHolder is constructed here rather than read from a provider, so each
                    // PreviewAudioActivity instance gets its own holder wrapped around the
                    // component's activity.
                    previewAudioActivity.mediaPreviewManager = new PlayerHolder(activity);
                    break;
                }
                break;
            case 5:
                QuaveRioExportActivity quaveRioExportActivity = (QuaveRioExportActivity) this.host;
                if (!quaveRioExportActivity.injected) {
                    quaveRioExportActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (QuaveRioComponent) quaveRioExportActivity.provide();
                    quaveRioExportActivity.nativeAdFactory = component.createNativeAdFactory();
                    quaveRioExportActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    quaveRioExportActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    quaveRioExportActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 6:
                ArrangeAudioActivity arrangeAudioActivity = (ArrangeAudioActivity) this.host;
                if (!arrangeAudioActivity.injected) {
                    arrangeAudioActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (ArrangeAudioComponent) arrangeAudioActivity.provide();
                    arrangeAudioActivity.nativeAdFactory = component.createNativeAdFactory();
                    arrangeAudioActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    arrangeAudioActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // The provider named network is cast to MediaPlaybackController and stored as
                    // this screen's player. Branches 8 and 13 read the same provider into their
                    // exoPlayerWrapper fields.
                    arrangeAudioActivity.player = (MediaPlaybackController) component.appComponent.network.get();
                    break;
                }
                break;
            case 7:
                SearchMusicActivity searchMusicActivity = (SearchMusicActivity) this.host;
                if (!searchMusicActivity.injected) {
                    searchMusicActivity.injected = true;
                    // The search screen receives only the native ad factory, the app-open manager
                    // and the AdConfig.
                    ActivityComponent component = (ActivityComponent) (SearchMusicComponent) searchMusicActivity.provide();
                    searchMusicActivity.nativeAdFactory = component.createNativeAdFactory();
                    searchMusicActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    searchMusicActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    break;
                }
                break;
            case 8:
                // Reads the guard and calls provide() through the HiltBaseActivity type, then
                // downcasts the same host to SelectMusicActivity to write its fields. The host
                // must therefore be an instance of both classes.
                HiltBaseActivity hiltBaseActivity = (HiltBaseActivity) this.host;
                if (!hiltBaseActivity.injected) {
                    hiltBaseActivity.injected = true;
                    MusicPickerComponent musicPickerComponent = (MusicPickerComponent) hiltBaseActivity.provide();
                    SelectMusicActivity selectMusicActivity = (SelectMusicActivity) hiltBaseActivity;
                    ActivityComponent component = (ActivityComponent) musicPickerComponent;
                    selectMusicActivity.nativeAdFactory = component.createNativeAdFactory();
                    selectMusicActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    selectMusicActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // The chained assignment stores one SharedPrefs instance in both sharedPref
                    // and sharedPrefHolder, so the two fields always refer to the same object
                    // after injection.
                    selectMusicActivity.sharedPref = selectMusicActivity.sharedPrefHolder = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    component.createAnalyticsTracker();
                    selectMusicActivity.exoPlayerWrapper = (MediaPlaybackController) component.appComponent.network.get();
                    // The provider named billing supplies the VoiceRecorder stored as
                    // audioRecorder. The cast, not the provider's name, shows its type.
                    selectMusicActivity.audioRecorder = (VoiceRecorder) component.appComponent.billing.get();
                    break;
                }
                break;
            case 9:
                PreviewVideoActivity previewVideoActivity = (PreviewVideoActivity) this.host;
                if (!previewVideoActivity.injected) {
                    previewVideoActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (VideoPreviewComponent) previewVideoActivity.provide();
                    previewVideoActivity.nativeAdFactory = component.createNativeAdFactory();
                    previewVideoActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    previewVideoActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // As in branch 4, a null retrofitModule throws NullPointerException here, and
                    // a fresh PlayerHolder is built from the null-checked component activity.
                    component.retrofitModule.getClass();
                    Activity activity = component.activity;
                    NullChecks.checkNotNull(activity, "activity");
                    previewVideoActivity.mediaPreviewManager = new PlayerHolder(activity);
                    // The application context comes from appComponent.stateModule through Hilt's
                    // ApplicationContextModule provider factory and is passed directly to b_2.i.
                    android.support.v4.media.session.b_2.i(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appComponent.stateModule));
                    // Picks the external video collection URI by SDK level: from API 29 up through
                    // getContentUri("external"), below that through the EXTERNAL_CONTENT_URI
                    // constant.
                    if (Build.VERSION.SDK_INT >= 29) {
                        MediaStore.Video.Media.getContentUri("external");
                    } else {
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }
                    break;
                }
                break;
            case 10:
                VideoExportedActivity videoExportedActivity = (VideoExportedActivity) this.host;
                if (!videoExportedActivity.injected) {
                    videoExportedActivity.injected = true;
                    // The exported-video screen receives only the three ad-related fields.
                    ActivityComponent component = (ActivityComponent) (VideoExportedComponent) videoExportedActivity.provide();
                    videoExportedActivity.nativeAdFactory = component.createNativeAdFactory();
                    videoExportedActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    videoExportedActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    break;
                }
                break;
            case 11:
                ArrangeVideoActivity arrangeVideoActivity = (ArrangeVideoActivity) this.host;
                if (!arrangeVideoActivity.injected) {
                    arrangeVideoActivity.injected = true;
                    // The arrange-video screen receives only the three ad-related fields.
                    ActivityComponent component = (ActivityComponent) (ArrangeVideoComponent) arrangeVideoActivity.provide();
                    arrangeVideoActivity.nativeAdFactory = component.createNativeAdFactory();
                    arrangeVideoActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    arrangeVideoActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    break;
                }
                break;
            case 12:
                MainActivity mainActivity = (MainActivity) this.host;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (MainComponent) mainActivity.provide();
                    mainActivity.nativeAdFactory = component.createNativeAdFactory();
                    mainActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    mainActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    mainActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    // createActivityHelper is called here, as in branches 22 and 23, without
                    // keeping its result. Branch 18 is the only one that stores it, in
                    // permissionManager.
                    component.createActivityHelper();
                    // The provider named dataStore yields the ContextHolder stored as
                    // permissionsHelper.
                    mainActivity.permissionsHelper = (ContextHolder) component.appComponent.dataStore.get();
                    break;
                }
                break;
            case 13:
                SelectVideoActivity selectVideoActivity = (SelectVideoActivity) this.host;
                if (!selectVideoActivity.injected) {
                    selectVideoActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (VideoSelectComponent) selectVideoActivity.provide();
                    selectVideoActivity.nativeAdFactory = component.createNativeAdFactory();
                    selectVideoActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    selectVideoActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    selectVideoActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    // Shares the network provider with branches 6 and 8. The application-context
                    // and content-URI steps below repeat those of branch 9.
                    selectVideoActivity.exoPlayerWrapper = (MediaPlaybackController) component.appComponent.network.get();
                    android.support.v4.media.session.b_2.i(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appComponent.stateModule));
                    if (Build.VERSION.SDK_INT >= 29) {
                        MediaStore.Video.Media.getContentUri("external");
                    } else {
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }
                    break;
                }
                break;
            case 14:
                PelroLinActivity pelroLinActivity = (PelroLinActivity) this.host;
                if (!pelroLinActivity.injected) {
                    pelroLinActivity.injected = true;
                    // The video-to-audio screen receives only the three ad-related fields.
                    ActivityComponent component = (ActivityComponent) (PelroLinComponent) pelroLinActivity.provide();
                    pelroLinActivity.nativeAdFactory = component.createNativeAdFactory();
                    pelroLinActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    pelroLinActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    break;
                }
                break;
            case 15:
                SelectActivity selectActivity = (SelectActivity) this.host;
                if (!selectActivity.injected) {
                    selectActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (SelectComponent) selectActivity.provide();
                    selectActivity.nativeAdFactory = component.createNativeAdFactory();
                    selectActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    selectActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    selectActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 16:
                RecordActivityHiltBase recordActivityHiltBase = (RecordActivityHiltBase) this.host;
                if (!recordActivityHiltBase.injected) {
                    recordActivityHiltBase.injected = true;
                    // This branch assigns no field. It calls provide() through
                    // RecordActivityHiltBase, and the getClass() call below throws
                    // NullPointerException if provide() returned null.
                    RecordComponent recordComponent = (RecordComponent) recordActivityHiltBase.provide();
                    // This cast throws ClassCastException unless host is a RecordActivity as well
                    // as a RecordActivityHiltBase.
                    RecordActivity recordActivity = (RecordActivity) recordActivityHiltBase;
                    recordComponent.getClass();
                    break;
                }
                break;
            case 17:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.host;
                if (!feedbackActivity.injected) {
                    feedbackActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (FeedbackComponent) feedbackActivity.provide();
                    feedbackActivity.nativeAdFactory = component.createNativeAdFactory();
                    feedbackActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    feedbackActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    break;
                }
                break;
            case 18:
                GrantPermissionActivity grantPermissionActivity = (GrantPermissionActivity) this.host;
                if (!grantPermissionActivity.injected) {
                    grantPermissionActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (PermissionComponent) grantPermissionActivity.provide();
                    grantPermissionActivity.nativeAdFactory = component.createNativeAdFactory();
                    grantPermissionActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    grantPermissionActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // Here the result of createActivityHelper is kept, as permissionManager.
                    grantPermissionActivity.permissionManager = component.createActivityHelper();
                    SharedPrefs sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 19:
                HiltBaseActivity hiltBaseActivity2 = (HiltBaseActivity) this.host;
                if (!hiltBaseActivity2.injected) {
                    hiltBaseActivity2.injected = true;
                    // Like branch 8, this branch reads the guard through HiltBaseActivity and then
                    // writes fields through the SettingActivity downcast, so host must be both.
                    SettingComponent settingComponent = (SettingComponent) hiltBaseActivity2.provide();
                    SettingActivity settingActivity = (SettingActivity) hiltBaseActivity2;
                    ActivityComponent component = (ActivityComponent) settingComponent;
                    settingActivity.nativeAdFactory = component.createNativeAdFactory();
                    settingActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    settingActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    settingActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    // The application context is fetched once and shared by the b_2.i call and the
                    // new SettingsPreferences, so both receive the same Context object.
                    Context appContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appComponent.stateModule);
                    android.support.v4.media.session.b_2.i(appContext);
                    // SettingsPreferences is constructed here rather than taken from a provider,
                    // so each SettingActivity instance gets its own, built on the application
                    // context.
                    settingActivity.storageManager = new SettingsPreferences(appContext);
                    // The provider named preferences yields the LocaleManager stored as
                    // languageProvider.
                    settingActivity.languageProvider = (LocaleManager) component.appComponent.preferences.get();
                    break;
                }
                break;
            case 20:
                OnboardingLanguageActivity onboardingLanguageActivity = (OnboardingLanguageActivity) this.host;
                if (!onboardingLanguageActivity.injected) {
                    onboardingLanguageActivity.injected = true;
                    // Both language screens, onboarding here and settings in branch 21, receive
                    // only the three ad-related fields.
                    ActivityComponent component = (ActivityComponent) (OnboardingLanguageComponent) onboardingLanguageActivity.provide();
                    onboardingLanguageActivity.nativeAdFactory = component.createNativeAdFactory();
                    onboardingLanguageActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    onboardingLanguageActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    break;
                }
                break;
            case 21:
                SettingLanguageActivity settingLanguageActivity = (SettingLanguageActivity) this.host;
                if (!settingLanguageActivity.injected) {
                    settingLanguageActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (SettingLanguageComponent) settingLanguageActivity.provide();
                    settingLanguageActivity.nativeAdFactory = component.createNativeAdFactory();
                    settingLanguageActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    settingLanguageActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    break;
                }
                break;
            case 22:
                LaunchActivity launchActivity = (LaunchActivity) this.host;
                if (!launchActivity.injected) {
                    launchActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (LaunchComponent) launchActivity.provide();
                    launchActivity.nativeAdFactory = component.createNativeAdFactory();
                    launchActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    launchActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // Here createActivityHelper runs before the sharedPrefs provider is read.
                    // Branch 23 does the same two steps in the opposite order.
                    component.createActivityHelper();
                    launchActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 23:
                WalkThoughtActivity walkThoughtActivity = (WalkThoughtActivity) this.host;
                if (!walkThoughtActivity.injected) {
                    walkThoughtActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (WalkThroughComponent) walkThoughtActivity.provide();
                    walkThoughtActivity.nativeAdFactory = component.createNativeAdFactory();
                    walkThoughtActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    walkThoughtActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    walkThoughtActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    component.createActivityHelper();
                    break;
                }
                break;
            case 24:
                TermActivity termActivity = (TermActivity) this.host;
                if (!termActivity.injected) {
                    termActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (TermComponent) termActivity.provide();
                    termActivity.nativeAdFactory = component.createNativeAdFactory();
                    termActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    termActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // The field named helper receives the SharedPrefs instance.
                    termActivity.helper = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 25:
                // Branch 25 has no run-once guard and needs no particular subclass. It runs
                // AppCompat creation steps on any AppCompatActivity host, so every dispatch
                // repeats them.
                AppCompatActivity componentHost = this.host;
                AppCompatDelegate delegate = componentHost.getDelegate();
                // Installs the delegate's layout inflater factory so AppCompat can replace the
                // widgets it supports. It must run before views are inflated for the substitution
                // to take effect.
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns the bundle saved under "androidx:appcompat"
                // once and then clears it. A second call for the same key gets null, so
                // delegate.onCreate then sees no restored state.
                delegate.onCreate(componentHost.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
            case 26:
                ExportGarsaTecActivity exportGarsaTecActivity = (ExportGarsaTecActivity) this.host;
                if (!exportGarsaTecActivity.injected) {
                    exportGarsaTecActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (ExportGarsaTecComponent) exportGarsaTecActivity.provide();
                    exportGarsaTecActivity.nativeAdFactory = component.createNativeAdFactory();
                    exportGarsaTecActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    exportGarsaTecActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // The field named audioPickerHelper receives the SharedPrefs instance.
                    exportGarsaTecActivity.audioPickerHelper = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 27:
                ExportMergeAudioActivity exportMergeAudioActivity = (ExportMergeAudioActivity) this.host;
                if (!exportMergeAudioActivity.injected) {
                    exportMergeAudioActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (ExportMergeAudioComponent) exportMergeAudioActivity.provide();
                    exportMergeAudioActivity.nativeAdFactory = component.createNativeAdFactory();
                    exportMergeAudioActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    exportMergeAudioActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // The merge-audio export screen gets the three ad fields plus shared
                    // preferences.
                    exportMergeAudioActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            case 28:
                ExportEditVideoActivity exportEditVideoActivity = (ExportEditVideoActivity) this.host;
                if (!exportEditVideoActivity.injected) {
                    exportEditVideoActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (ExportEditVideoComponent) exportEditVideoActivity.provide();
                    exportEditVideoActivity.nativeAdFactory = component.createNativeAdFactory();
                    exportEditVideoActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    exportEditVideoActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // The edit-video export screen gets the three ad fields plus shared
                    // preferences.
                    exportEditVideoActivity.sharedPref = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
            default:
                // Catches 29 and every value not listed above. For example, type 42 or -1 also
                // lands here, so host must then be an ExportCutVideoActivity or the cast throws.
                ExportCutVideoActivity exportCutVideoActivity = (ExportCutVideoActivity) this.host;
                if (!exportCutVideoActivity.injected) {
                    exportCutVideoActivity.injected = true;
                    ActivityComponent component = (ActivityComponent) (ExportCutVideoComponent) exportCutVideoActivity.provide();
                    exportCutVideoActivity.nativeAdFactory = component.createNativeAdFactory();
                    exportCutVideoActivity.appOpenAdManager = (AppOpenAdManager) component.appComponent.adsConfig.get();
                    exportCutVideoActivity.adConfig = (AdConfig) component.appComponent.adsSharedPref.get();
                    // The field named extraState receives the SharedPrefs instance.
                    exportCutVideoActivity.extraState = (SharedPrefs) component.appComponent.sharedPrefs.get();
                    break;
                }
                break;
        }
    }
}

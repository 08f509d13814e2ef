/*
 * Application-wide Hilt component. Its constructor wraps a SwitchProvider for each index 0 to 18
 * in DoubleCheck, so each dependency is built on its first get() and then reused. Dependencies
 * that need others (LocaleManager needs SharedPrefs, for example) get them through these same
 * fields when SwitchProvider runs. Several fields alias one provider under the names the injectors
 * read, so both names give one instance. The component also fills App's fields and builds
 * DependencyHolder as the retained component, and SwitchProvider reads its module fields.
 */
package app.di2;

import android.content.Context;

import com.norderel.addmusictovideo.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import app.ads.AdUnlockStore;
import app.ads5.AppOpenAdManager;
import app.prefs.SharedPrefs;
import ads.nativead.NativeAdHelper;
import app.ads.consent.AdConfig;
import app.billing2.BillingManager;
import app.context.ContextHolder;
import app.interstitial.AdManager;
import app.media3.LocaleManager;
import app.offline.OfflineDetailCases;
import app.player2.MediaPlaybackController;
import app.songs.SongDaoHolder;
import app.videowriter.VideoCutter;
import app.videowriter.SongRepository;
import app.videowriter.FfmpegRepository;
import com.norderel.addmusictovideo.audios.audio_select.offline_detail.data.data_source.OfflineDetailDatabase;
import language.adapter.LanguageRepository;
import app.player.MediaConverterRepository;
import voicerecord.VoiceRecorder;

import app.compat.CompatHelper;
import app.modules.AppModule;
import app.media2.ExportRepository;

public final class AppComponent implements U8.a_2, U8.c_2, l9.a_2, entrypoint.NativeAdHelperEntryPoint, entrypoint.LocaleManagerEntryPoint, entrypoints.PrefsEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final AppComponent self = this;
    public final AppModule appModule;
    /**
     * Hilt's application context module; every provider that needs the application context reads
     * it through this field.
     */
    public final ApplicationContextModule stateModule;
    /**
     * These module objects are used in SwitchProvider only for a getClass() null check before
     * building. offlineModule serves indexes 2 to 4, adsModule serves 9, 10 and 14, and
     * recordModule serves 12.
     */
    public final CompatHelper offlineModule;
    public final CompatHelper adsModule;
    public final AppModule recordModule;

    /**
     * The field names do not follow the types they provide. The SwitchProvider index set in the
     * constructor decides what each one returns.
     */
    public final Provider<SongRepository> statsProvider;
    public final Provider<SharedPrefs> sharedPrefsProvider;
    public final Provider<OfflineDetailDatabase> offlineDatabaseProvider;
    public final Provider<SongDaoHolder> offlineDetailRepositoryProvider;
    public final Provider<OfflineDetailCases> offlineDetailUseCaseProvider;
    public final Provider<LocaleManager> preferencesProvider;
    public final Provider<AdConfig> adsSharedPrefProvider;
    /**
     * This field gets no SwitchProvider of its own. The constructor sets it to
     * adsSharedPrefProvider, so both return the same AdConfig.
     */
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<AdUnlockStore> adsPrefRepositoryProvider;
    public final Provider<BillingManager> musicListProvider;
    public final Provider<AppOpenAdManager> adsConfigProvider;
    public final Provider<NativeAdHelper> nativeAdHolderProvider;
    public final Provider<MediaPlaybackController> networkProvider;
    public final Provider<VoiceRecorder> billingProvider;
    public final Provider<ContextHolder> dataStoreProvider;
    public final Provider<AdManager> interstitialManagerProvider;
    public final Provider<FfmpegRepository> bannerProvider;
    public final Provider<VideoCutter> nativeProvider;
    public final Provider<LanguageRepository> adRepositoryProvider;
    public final Provider<MediaConverterRepository> analyticsProvider;
    // The same providers under the names that the injectors read.
    public final Provider<AppOpenAdManager> adsConfig;
    public final Provider<AdConfig> adsSharedPref;
    public final Provider<SharedPrefs> sharedPrefs;
    public final Provider<SharedPrefs> sharedPrefProvider;
    public final Provider<MediaPlaybackController> network;
    public final Provider<VoiceRecorder> billing;
    public final Provider<ContextHolder> dataStore;
    public final Provider<LocaleManager> preferences;
    public final Provider<LocaleManager> localeManagerProvider;

    public AppComponent(CompatHelper adsModule, AppModule appModule, ApplicationContextModule stateModule, CompatHelper offlineModule, AppModule recordModule) {
        this.appModule = appModule;
        this.stateModule = stateModule;
        this.offlineModule = offlineModule;
        this.adsModule = adsModule;
        this.recordModule = recordModule;

        // No provider is called here, so the order of assignment does not matter: SwitchProvider
        // reads these fields only when get() runs after construction. The offline chain is still
        // set in dependency order: 4 (the database), then 3 (the DAO holder), then 2 (the use
        // cases).
        this.statsProvider = DoubleCheck.provider(new SwitchProvider(this, 0));
        this.sharedPrefsProvider = DoubleCheck.provider(new SwitchProvider(this, 1));
        this.offlineDatabaseProvider = DoubleCheck.provider(new SwitchProvider(this, 4));
        this.offlineDetailRepositoryProvider = DoubleCheck.provider(new SwitchProvider(this, 3));
        this.offlineDetailUseCaseProvider = DoubleCheck.provider(new SwitchProvider(this, 2));
        this.preferencesProvider = DoubleCheck.provider(new SwitchProvider(this, 5));
        this.adsSharedPrefProvider = DoubleCheck.provider(new SwitchProvider(this, 7));
        this.adsPrefRepositoryProvider = DoubleCheck.provider(new SwitchProvider(this, 6));
        this.musicListProvider = DoubleCheck.provider(new SwitchProvider(this, 8));
        this.adsConfigProvider = DoubleCheck.provider(new SwitchProvider(this, 9));
        this.nativeAdHolderProvider = DoubleCheck.provider(new SwitchProvider(this, 10));
        this.networkProvider = DoubleCheck.provider(new SwitchProvider(this, 11));
        this.billingProvider = DoubleCheck.provider(new SwitchProvider(this, 12));
        this.dataStoreProvider = DoubleCheck.provider(new SwitchProvider(this, 13));
        this.interstitialManagerProvider = DoubleCheck.provider(new SwitchProvider(this, 14));
        this.bannerProvider = DoubleCheck.provider(new SwitchProvider(this, 15));
        this.nativeProvider = DoubleCheck.provider(new SwitchProvider(this, 16));
        this.adRepositoryProvider = DoubleCheck.provider(new SwitchProvider(this, 17));
        this.analyticsProvider = DoubleCheck.provider(new SwitchProvider(this, 18));
        this.adsConfig = adsConfigProvider;
        this.adsSharedPref = adsSharedPrefProvider;
        this.adConfigProvider = adsSharedPrefProvider;
        this.sharedPrefs = sharedPrefsProvider;
        this.sharedPrefProvider = sharedPrefsProvider;
        this.network = networkProvider;
        this.billing = billingProvider;
        this.dataStore = dataStoreProvider;
        this.preferences = preferencesProvider;
        this.localeManagerProvider = preferencesProvider;
    }

    /**
     * Builds a new ExportRepository on the application context with the argument 0. SwitchProvider
     * index 16 calls it to give the VideoCutter its ExportRepository.
     */
    public static ExportRepository createCoreHelper(AppComponent appComponent) {
        Object obj = ExportRepository.instance;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
        return new ExportRepository(context, 0);
    }

    /** The app-context AudioRepository the text style fragments' injector asks for. */
    public final app.media2.AudioRepository provideDependency() {
        // Unlike the provider fields, this is not cached: each call makes a new repository.
        return new app.media2.AudioRepository(ApplicationContextModule_ProvideContextFactory.provideContext(stateModule));
    }

    /** Nothing to prepare at app level for the player fragment's injector. */
    public final void prepare() {
    }

    @Override
    public final void injectApp(App app) {
        // App receives the same singleton instances the injectors get. Getting
        // adsPrefRepositoryProvider first builds the AdConfig of index 7 if it does not exist yet.
        app.adOpenManager = (AppOpenAdManager) adsConfigProvider.get();
        app.preferenceStore = (SharedPrefs) sharedPrefsProvider.get();
        app.appComponentHelper = (AdUnlockStore) adsPrefRepositoryProvider.get();
        app.billingManager = (BillingManager) musicListProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each builder's build makes a new DependencyHolder bound to this component. Every
        // retained component therefore shares this component's singletons.
        return () -> new DependencyHolder(this);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set contributes no value to the FragmentGetContextFix flag.
        return Collections.emptySet();
    }
}

/*
 * One Provider class that builds any of AppComponent's nineteen singletons, chosen by index 0 to
 * 18. Each case reads the modules and other providers it needs from the owning AppComponent, so
 * one request can cascade. For example, index 2 (OfflineDetailCases) gets index 3 (SongDaoHolder),
 * which gets index 4 (the database). AppComponent wraps every instance in DoubleCheck, so each
 * case normally runs once; get() on an unwrapped SwitchProvider would build a new object on every
 * call. Any index outside 0 to 18 throws an AssertionError carrying that index.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.support.v4.media.session.b_2;

import app.videowriter.SongRepository;
import app.videowriter.FfmpegRepository;
import app.videowriter.VideoCutter;
import app.prefs.SharedPrefs;
import app.offline.OfflineDetailCases;
import app.offline.SongsQuery;
import app.offline.TagQuery;
import app.repository.AudioRepositoryHolder;
import app.cache.TypedWrapper;
import app.songs.SongDaoHolder;
import com.norderel.addmusictovideo.audios.audio_select.offline_detail.data.data_source.OfflineDetailDatabase;
import app.media3.LocaleManager;
import app.ads.AdUnlockStore;
import app.ads.consent.AdConfig;
import app.billing3.BillingIds;
import app.billing2.BillingManager;
import app.ads5.AppOpenAdManager;
import ads.nativead.NativeAdHelper;
import app.player2.MediaPlaybackController;
import voicerecord.VoiceRecorder;
import app.context.ContextHolder;
import app.interstitial.AdManager;
import language.adapter.LanguageRepository;
import app.billing.SettingsPreferences;
import app.player.MediaConverterRepository;
import app.compat.CompatHelper;
import app.modules.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

public final class SwitchProvider implements Provider {
    public final AppComponent appComponent;
    /**
     * Fixed at construction. AppComponent gives each value from 0 to 18 to exactly one provider.
     */
    public final int index;

    public SwitchProvider(AppComponent appComponent, int i) {
        this.appComponent = appComponent;
        this.index = i;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.appComponent;
        int index = this.index;
        switch (index) {
            case 0:
                // The module is only null-checked through getClass(); the repository takes no
                // arguments.
                appComponent.appModule.getClass();
                return new SongRepository();
            case 1:
                AppModule appModule = appComponent.appModule;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context);
                appModule.getClass();
                // This SharedPrefs instance is the one index 5 wraps in LocaleManager, which index
                // 17 uses in turn.
                return new SharedPrefs(context);
            case 2:
                CompatHelper compatHelper = appComponent.offlineModule;
                SongDaoHolder songDaoHolder = (SongDaoHolder) appComponent.offlineDetailRepositoryProvider.get();
                compatHelper.getClass();
                Intrinsics.checkNotNullParameter(songDaoHolder, "offlineDetailRepository");
                // All six query objects share the one SongDaoHolder, but each is a separate
                // object. Their order must match the parameter order of OfflineDetailCases.
                return new OfflineDetailCases(new SongsQuery(songDaoHolder), new TagQuery(songDaoHolder), new AudioRepositoryHolder(songDaoHolder, 22), new SongsQuery(songDaoHolder), new TagQuery(songDaoHolder), new SongsQuery(songDaoHolder));
            case 3:
                CompatHelper compatHelper2 = appComponent.offlineModule;
                OfflineDetailDatabase offlineDetailDatabase = (OfflineDetailDatabase) appComponent.offlineDatabaseProvider.get();
                compatHelper2.getClass();
                Intrinsics.checkNotNullParameter(offlineDetailDatabase, "offlineDetailDatabase");
                // The three DAOs come from the one shared database, so all offline queries go
                // through the same database instance.
                return new SongDaoHolder(offlineDetailDatabase.onlineSongDao(), offlineDetailDatabase.songTagDao(), offlineDetailDatabase.tagDao());
            case 4:
                CompatHelper compatHelper3 = appComponent.offlineModule;
                Application application = com.bumptech.glide.c_2.p(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule));
                b_2.i(application);
                compatHelper3.getClass();
                // Built on the Application under the name "offline_detail_database"; changing the
                // name would open a different database.
                return (OfflineDetailDatabase) b_2.o(application, OfflineDetailDatabase.class, "offline_detail_database").build();
            case 5:
                AppModule appModule2 = appComponent.appModule;
                SharedPrefs sharedPrefs = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                appModule2.getClass();
                Intrinsics.checkNotNullParameter(sharedPrefs, "sharePref");
                // Depends on index 1, so getting it also creates the shared SharedPrefs on first
                // use.
                return new LocaleManager(sharedPrefs);
            case 6:
                AppModule appModule3 = appComponent.appModule;
                AdConfig adConfig = (AdConfig) appComponent.adsSharedPrefProvider.get();
                appModule3.getClass();
                Intrinsics.checkNotNullParameter(adConfig, "adsSharedPref");
                // Depends on index 7; the AdConfig is built first if it does not exist yet.
                return new AdUnlockStore(adConfig);
            case 7:
                AppModule appModule4 = appComponent.appModule;
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context2);
                appModule4.getClass();
                return new AdConfig(context2);
            case 8:
                AppModule appModule5 = appComponent.appModule;
                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context3);
                appModule5.getClass();
                // The product ids and the two subscription types are fixed constants from
                // BillingIds.
                return new BillingManager(context3, BillingIds.premiumSkus, BillingIds.subscriptionType, BillingIds.subscriptionTypeAlt);
            case 9:
                // Indexes 9, 10 and 14 each receive the application context and the same AdConfig
                // from index 7.
                CompatHelper compatHelper4 = appComponent.adsModule;
                Context context4 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context4);
                AdConfig adConfig2 = (AdConfig) appComponent.adsSharedPrefProvider.get();
                compatHelper4.getClass();
                Intrinsics.checkNotNullParameter(adConfig2, "adsSharedPref");
                return new AppOpenAdManager(context4, adConfig2);
            case 10:
                CompatHelper compatHelper5 = appComponent.adsModule;
                Context context5 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context5);
                AdConfig adConfig3 = (AdConfig) appComponent.adsSharedPrefProvider.get();
                compatHelper5.getClass();
                Intrinsics.checkNotNullParameter(adConfig3, "adsSharedPref");
                return new NativeAdHelper(context5, adConfig3);
            case 11:
                AppModule appModule6 = appComponent.appModule;
                Context context6 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context6);
                appModule6.getClass();
                return new MediaPlaybackController(context6);
            case 12:
                // This case null-checks recordModule rather than appModule, and passes the
                // Application rather than a plain Context.
                AppModule appModule7 = appComponent.recordModule;
                Application application2 = com.bumptech.glide.c_2.p(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule));
                b_2.i(application2);
                appModule7.getClass();
                return new VoiceRecorder(application2);
            case 13:
                AppModule appModule8 = appComponent.appModule;
                Context context7 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context7);
                appModule8.getClass();
                return new ContextHolder(context7);
            case 14:
                CompatHelper compatHelper6 = appComponent.adsModule;
                Context context8 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context8);
                AdConfig adConfig4 = (AdConfig) appComponent.adsSharedPrefProvider.get();
                compatHelper6.getClass();
                Intrinsics.checkNotNullParameter(adConfig4, "adsSharedPref");
                return new AdManager(context8, adConfig4);
            case 15:
                return new FfmpegRepository();
            case 16:
                Context context9 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context9);
                // The ExportRepository comes from AppComponent.createCoreHelper, which is called
                // once for each VideoCutter built here.
                return new VideoCutter(context9, AppComponent.createCoreHelper(appComponent));
            case 17:
                // Uses the shared LocaleManager of index 5, which in turn may build SharedPrefs of
                // index 1.
                return new LanguageRepository((LocaleManager) appComponent.preferencesProvider.get());
            case 18:
                AppModule appModule9 = appComponent.appModule;
                Context context10 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.stateModule);
                b_2.i(context10);
                new SettingsPreferences(context10);
                appModule9.getClass();
                return new MediaConverterRepository();
            default:
                // Reached only for an index outside 0 to 18; the boxed index becomes the error's
                // message.
                throw new AssertionError(index);
        }
    }
}

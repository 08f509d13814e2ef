package app.di2;

import android.content.Context;
import android.support.v4.media.session.b_2;

import app.compat.CompatHelper;
import app.modules.AppModule;
import app.media2.ExportRepository;

/**
 * Holds the app-wide modules and one provider for each SwitchProvider index, 0 to 18.
 */
public final class AppComponent implements MainTabsAdapter, U8.a_2, U8.c_2, l9.a_2, o9.d_2, q9.a_2 {
    public final AppComponent self = this;
    public final AppModule appModule;
    public final Q2.o_2 stateModule;
    public final CompatHelper offlineModule;
    public final CompatHelper adsModule;
    public final AppModule recordModule;

    public final t9.a_2 statsProvider;
    public final t9.a_2 sharedPrefsProvider;
    public final t9.a_2 offlineDatabaseProvider;
    public final t9.a_2 offlineDetailRepositoryProvider;
    public final t9.a_2 offlineDetailUseCaseProvider;
    public final t9.a_2 preferencesProvider;
    public final t9.a_2 adsSharedPrefProvider;
    public final t9.a_2 adsPrefRepositoryProvider;
    public final t9.a_2 musicListProvider;
    public final t9.a_2 adsConfigProvider;
    public final t9.a_2 nativeAdHolderProvider;
    public final t9.a_2 networkProvider;
    public final t9.a_2 billingProvider;
    public final t9.a_2 dataStoreProvider;
    public final t9.a_2 interstitialManagerProvider;
    public final t9.a_2 bannerProvider;
    public final t9.a_2 nativeProvider;
    public final t9.a_2 adRepositoryProvider;
    public final t9.a_2 analyticsProvider;

    public AppComponent(CompatHelper adsModule, AppModule appModule, Q2.o_2 stateModule, CompatHelper offlineModule, AppModule recordModule) {
        this.appModule = appModule;
        this.stateModule = stateModule;
        this.offlineModule = offlineModule;
        this.adsModule = adsModule;
        this.recordModule = recordModule;

        // SwitchProvider.get() reads other provider fields, so no get() may run before this
        // constructor finishes. The fields are assigned out of index order, with 4 before 3 and 3
        // before 2.
        this.statsProvider = r9.a_2.a(new SwitchProvider(this, 0));
        this.sharedPrefsProvider = r9.a_2.a(new SwitchProvider(this, 1));
        this.offlineDatabaseProvider = r9.a_2.a(new SwitchProvider(this, 4));
        this.offlineDetailRepositoryProvider = r9.a_2.a(new SwitchProvider(this, 3));
        this.offlineDetailUseCaseProvider = r9.a_2.a(new SwitchProvider(this, 2));
        this.preferencesProvider = r9.a_2.a(new SwitchProvider(this, 5));
        this.adsSharedPrefProvider = r9.a_2.a(new SwitchProvider(this, 7));
        this.adsPrefRepositoryProvider = r9.a_2.a(new SwitchProvider(this, 6));
        this.musicListProvider = r9.a_2.a(new SwitchProvider(this, 8));
        this.adsConfigProvider = r9.a_2.a(new SwitchProvider(this, 9));
        this.nativeAdHolderProvider = r9.a_2.a(new SwitchProvider(this, 10));
        this.networkProvider = r9.a_2.a(new SwitchProvider(this, 11));
        this.billingProvider = r9.a_2.a(new SwitchProvider(this, 12));
        this.dataStoreProvider = r9.a_2.a(new SwitchProvider(this, 13));
        this.interstitialManagerProvider = r9.a_2.a(new SwitchProvider(this, 14));
        this.bannerProvider = r9.a_2.a(new SwitchProvider(this, 15));
        this.nativeProvider = r9.a_2.a(new SwitchProvider(this, 16));
        this.adRepositoryProvider = r9.a_2.a(new SwitchProvider(this, 17));
        this.analyticsProvider = r9.a_2.a(new SwitchProvider(this, 18));
    }

    /**
     * Returns a new ExportRepository on every call.
     */
    public static ExportRepository createCoreHelper(AppComponent appComponent) {
        // The value read is unused, but reading the static field still initializes the
        // ExportRepository class if that has not happened yet.
        Object obj = ExportRepository.instance;
        Context context = appComponent.stateModule.c;
        b_2.i(context);
        return new ExportRepository(context, 0);
    }


}

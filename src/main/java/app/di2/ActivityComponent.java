/*
 * Hilt activity-level component for one Activity. It holds that activity, the app component and
 * the retained DependencyHolder it was built from, and hands out objects for that activity. Each
 * create method builds a new object on every call. Those objects draw on the app component's
 * shared providers (the interstitial and native ad helpers), on the application context, or on the
 * held activity. The interface methods are short accessors that delegate to these create methods,
 * or empty hooks. Fragment components are built from this component and keep both it (through
 * self) and the app component.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import app.ralletia.cut.ComponentProvider;
import app.preview.PreviewAudioComponent;
import arrange.audio.ArrangeAudioComponent;
import app.audiosearch.SearchMusicComponent;
import app.lanvibex.MusicPickerComponent;
import app.albetia.ExportGarsaTecComponent;
import app.export.merge.ExportMergeAudioComponent;
import app.export.ExportEditVideoComponent;
import app.cut.ExportCutVideoComponent;
import app.export2.Export2Component;
import app.export3.AudioExportActivity;
import app.vip.VipActivityComponent;
import app.actions.ComponentOwner;
import app.fragments.QuaveRioComponent;
import mainscreen.MainComponent;
import app.evvivik.SelectComponent;
import app.recordui.RecordComponent;
import app.permission.FeedbackComponent;
import app.permission.PermissionComponent;
import app.permission.SettingComponent;
import language.adapter.OnboardingLanguageComponent;
import language.adapter.SettingLanguageComponent;
import app.screens.LaunchComponent;
import app.screens.WalkThroughComponent;
import app.effect.listeners.TermComponent;
import app.effect.listeners.AudioEffectComponent;
import app.quaverio.handlers.QuaveRioActivityComponent;
import videocut.ui.CutVideoActivityComponent;
import app.ralletia.toolaction.EditVideoComponent;
import app.ui.export.VideoPreviewComponent;
import app.ui.export.VideoExportedComponent;
import app.videoselect.ArrangeVideoComponent;
import app.listeners.VideoSelectComponent;
import pelrolin.ui.PelroLinComponent;
import app.compat.CompatHelper;
import app.modules.AppModule;
import app.ads3.InterstitialShower;
import app.interstitial.AdManager;
import app.media2.AudioRepository;
import ads.nativead.NativeAdHelper;
import app.cache.TypedWrapper;
import app.media3.PermissionChecker;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The long interface list lets each screen's injector cast this one object to its own entry point;
 * every such call lands on the members below.
 */
public final class ActivityComponent implements ComponentProvider, PreviewAudioComponent, ArrangeAudioComponent, SearchMusicComponent, MusicPickerComponent, ExportGarsaTecComponent, ExportMergeAudioComponent, ExportEditVideoComponent, ExportCutVideoComponent, Export2Component, AudioExportActivity, VipActivityComponent, ComponentOwner, QuaveRioComponent, MainComponent, SelectComponent, RecordComponent, FeedbackComponent, PermissionComponent, SettingComponent, OnboardingLanguageComponent, SettingLanguageComponent, LaunchComponent, WalkThroughComponent, TermComponent, QuaveRioActivityComponent, CutVideoActivityComponent, EditVideoComponent, AudioEffectComponent, VideoPreviewComponent, VideoExportedComponent, ArrangeVideoComponent, VideoSelectComponent, PelroLinComponent, U8.b_2, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
    public final Activity activity;
    public final AppComponent appComponent;
    public final AppModule appModule;
    public final DependencyHolder parent;
    /**
     * Alias of this, handed to each FragmentComponent built in fragmentComponentBuilder so
     * fragments reach this activity's component.
     */
    public final ActivityComponent self = this;
    /**
     * The CompatHelper module object; createActivityHelper uses it only through getClass(), which
     * throws a NullPointerException if it is null.
     */
    public final CompatHelper retrofitModule;

    /**
     * Only stores its arguments. DependencyHolder's builder passes a fresh CompatHelper(0) and
     * AppModule for each activity, so these module objects are not shared between activities.
     */
    public ActivityComponent(AppComponent appComponent, DependencyHolder dependencyHolder, CompatHelper compatHelper, AppModule appModule2, Activity activity2) {
        this.appComponent = appComponent;
        this.parent = dependencyHolder;
        this.appModule = appModule2;
        this.retrofitModule = compatHelper;
        this.activity = activity2;
    }

    /**
     * Builds Hilt's internal ViewModel factory from the set of fully qualified ViewModel class
     * names plus a ViewModelCBuilder over the app and retained components. Adding a ViewModel for
     * this activity means adding its name to this set. ImmutableSet.of takes the first six names
     * as separate arguments and the rest as a trailing array. A new set and factory are made on
     * every call.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of("com.norderel.addmusictovideo.feature.my_creation.viewmodel.EvviVikViewModel", "com.norderel.addmusictovideo.videos.video_edit.ui.fade.AudioFadeViewModel", "com.norderel.addmusictovideo.videos.video_edit.ui.volume.AudioVolumeViewModel", "com.norderel.addmusictovideo.feature.convertfile.ConvertViewModel", "com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel", "com.norderel.addmusictovideo.videos.video_cut.CutVideoViewModel", new String[]{"com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel", "com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel", "com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoViewModel", "com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel", "com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioViewModel", "com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoViewModel", "com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel", "com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel", "com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel", "com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel", "com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel", "com.norderel.addmusictovideo.feature.setting.language.LanguageViewModel", "com.norderel.addmusictovideo.feature.main.MainViewModel", "com.norderel.addmusictovideo.audios.audio_select.viewmodel.MyMusicViewModel", "com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel", "com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioViewModel", "com.norderel.addmusictovideo.audios.audio_cut.viewmodel.QualityViewModel", "com.norderel.addmusictovideo.audios.audio_search.SearchMusicViewModel", "com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel", "com.norderel.addmusictovideo.videos.video_select.SelectVideoViewModel", "com.norderel.addmusictovideo.feature.my_creation.viewmodel.SelectViewModel", "com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker.StickerViewModel", "com.norderel.addmusictovideo.videos.video_edit.ui.trim.TrimAudioViewModel", "com.norderel.addmusictovideo.feature.my_creation.viewmodel.VideoCreationViewModel", "com.norderel.addmusictovideo.videos.video_edit.ui.volume.VideoVolumeViewModel", "com.norderel.addmusictovideo.feature.billing.VipViewModel"}), new ViewModelCBuilder(this.appComponent, this.parent));
    }

    public final InterstitialShower createInterstitialManager() {
        // The provider is a DoubleCheck in AppComponent, so the showers of every activity wrap the
        // same AdManager instance.
        AdManager adManager = (AdManager) this.appComponent.interstitialManagerProvider.get();
        AppModule appModule2 = this.appModule;
        // getClass() only serves to throw if the module is null; the module builds nothing here.
        appModule2.getClass();
        Intrinsics.checkNotNullParameter(adManager, "admobInterstitialManager");
        Activity activity2 = this.activity;
        // The activity is null-checked before construction, so an activity that was never set on
        // the builder fails here, not inside InterstitialShower.
        Intrinsics.checkNotNullParameter(activity2, "activity");
        return new InterstitialShower(adManager, activity2);
    }

    /**
     * Returns a new AudioRepository built on the application context, not on the activity, so it
     * does not hold this activity. It is served through provideDependency.
     */
    public final AudioRepository createAnalyticsTracker() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.stateModule);
        return new AudioRepository(context);
    }

    /**
     * Wraps the shared NativeAdHelper in a new TypedWrapper with the fixed argument 24 each time;
     * only the helper inside is shared.
     */
    public final TypedWrapper createNativeAdFactory() {
        NativeAdHelper nativeAdHelper = (NativeAdHelper) this.appComponent.nativeAdHolderProvider.get();
        AppModule appModule2 = this.appModule;
        appModule2.getClass();
        Intrinsics.checkNotNullParameter(nativeAdHelper, "admobNativeAdHolder");
        return new TypedWrapper(nativeAdHelper, 24);
    }

    /**
     * Builds a new PermissionChecker around this component's activity on each call.
     */
    public final PermissionChecker createActivityHelper() {
        CompatHelper compatHelper = this.retrofitModule;
        compatHelper.getClass();
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        // The activity must also be an AppCompatActivity. Any other activity type fails here with a
        // ClassCastException.
        return new PermissionChecker((AppCompatActivity) activity2);
    }

    /**
     * Hilt reads this to build ViewModel factories for the activity. FragmentComponent forwards
     * its own request here, so fragments use the same ViewModel name set.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return createViewModelFactory();
    }

    /**
     * Each call yields a new InterstitialShower, while the AdManager inside it is the shared
     * singleton.
     */
    @Override
    public final InterstitialShower b() {
        return createInterstitialManager();
    }

    /** Builds the component of one fragment of this activity. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The builder ignores the fragment it is given. Each build creates a new FragmentComponent
        // that depends only on the app component and this activity component, so every fragment of
        // this activity gets an equivalent one.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponent(appComponent, self);
            }
        };
    }

    /**
     * Called by the fragment injectors before they read the app component. The activity
     * component has nothing to prepare for them.
     */
    public final void init() {
    }

    /**
     * An empty hook like init; calling it has no effect in any order.
     */
    public final void initialize() {
    }

    /**
     * Empty, so calling it sets no fields on its caller.
     */
    public final void inject() {
    }

    /** The native ad loader over the app's native ad helper, read by the exit dialog's injector. */
    public final TypedWrapper getNativeAdHelper() {
        // A new wrapper on each call, around the one shared NativeAdHelper.
        return createNativeAdFactory();
    }

    /** The component itself, read by the main tab fragments' injector. */
    public final ActivityComponent get() {
        // Returns this same component, so callers can reach every accessor above through it.
        return this;
    }

    /**
     * Empty as well; nothing is prepared.
     */
    public final void prepare() {
    }

    /** The same preparation under the names the music fragments' injectors call. */
    public final void ensureInitialized() {
    }

    /**
     * Empty; no fields are set on the fragment here.
     */
    public final void injectSelectMusicFragment() {
    }

    /** The music preview sheet's injected repository. */
    public final AudioRepository provideDependency() {
        // A new AudioRepository on each call, built on the application context.
        return createAnalyticsTracker();
    }
}

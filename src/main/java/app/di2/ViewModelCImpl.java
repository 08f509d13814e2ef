/*
 * Acts as the per-view-model dependency scope that Hilt's view model factory asks for providers.
 * The constructor stores the app component and one SavedStateHandle, then creates 32
 * SwitchingProvider fields, each bound to this instance and a fixed index from 0 to 31.
 * getHiltViewModelMap builds a fresh map from fully qualified view model class names to those
 * providers. A provider's get() later constructs the view model, pulling savedStateHandle and
 * createHelper back from this instance. The static createHelper makes a new AudioRepository from
 * the application context whenever a case asks for one.
 */
package app.di2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import app.media2.AudioRepository;

public final class ViewModelCImpl implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * App-level component; it is passed into every provider and read by createHelper for its
   * stateModule.
   */
  public final AppComponent singletonComponent;

  /**
   * One handle per ViewModelCImpl. Every view model built through these providers that takes a
   * SavedStateHandle receives this same object.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Each provider field wraps one fixed index. The field name, the index set in the constructor
   * and the key in getHiltViewModelMap must all refer to the same view model class. Otherwise the
   * map hands out a provider that builds a different class.
   */
  public final SwitchingProvider evviVikProvider;

  public final SwitchingProvider audioFadeProvider;

  public final SwitchingProvider audioVolumeProvider;

  public final SwitchingProvider convertProvider;

  public final SwitchingProvider garsaTecProvider;

  public final SwitchingProvider cutVideoProvider;

  public final SwitchingProvider editVideoProvider;

  public final SwitchingProvider exportGarsaTecProvider;

  public final SwitchingProvider exportCutVideoProvider;

  /**
   * Index 9; its view model gets the handle plus six fresh ConversionState objects.
   */
  public final SwitchingProvider exportEditVideoProvider;

  public final SwitchingProvider exportMergeAudioProvider;

  /**
   * Index 11; each get() builds a new MergeTask for its view model.
   */
  public final SwitchingProvider exportMergeVideoProvider;

  public final SwitchingProvider exportPelroLinProvider;

  public final SwitchingProvider groupProvider;

  /**
   * Index 14; each get() creates a new ExportRepository on the application context.
   */
  public final SwitchingProvider imageSelectProvider;

  public final SwitchingProvider quaveRioExportProvider;

  public final SwitchingProvider quaveRioProvider;

  public final SwitchingProvider languageProvider;

  public final SwitchingProvider mainProvider;

  public final SwitchingProvider myMusicProvider;

  public final SwitchingProvider pageProvider;

  /**
   * Index 21; the only case that also takes the analytics provider.
   */
  public final SwitchingProvider previewAudioProvider;

  public final SwitchingProvider qualityProvider;

  public final SwitchingProvider searchMusicProvider;

  /**
   * Index 24; takes the handle, an AudioRepository and three app-level providers.
   */
  public final SwitchingProvider selectMusicProvider;

  public final SwitchingProvider selectVideoProvider;

  public final SwitchingProvider selectProvider;

  /**
   * Index 27; builds a view model with no constructor arguments.
   */
  public final SwitchingProvider stickerProvider;

  public final SwitchingProvider trimAudioProvider;

  public final SwitchingProvider videoCreationProvider;

  public final SwitchingProvider videoVolumeProvider;

  public final SwitchingProvider vipProvider;

  public ViewModelCImpl(AppComponent singletonComponent,
      DependencyHolder dependencyHolderImpl, SavedStateHandle savedStateHandleParam) {
    // These fields are set before the providers are created. The providers only keep a reference
    // to this and read savedStateHandle or singletonComponent later, inside get().
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandleParam;
    // Passing this from inside the constructor lets each provider call back into this instance.
    // The indexes here must match the switch cases in SwitchingProvider.get: for example, index 0
    // builds EvviVikViewModel and 31 builds VipViewModel.
    this.evviVikProvider = new SwitchingProvider(singletonComponent, this, 0);
    this.audioFadeProvider = new SwitchingProvider(singletonComponent, this, 1);
    this.audioVolumeProvider = new SwitchingProvider(singletonComponent, this, 2);
    this.convertProvider = new SwitchingProvider(singletonComponent, this, 3);
    this.garsaTecProvider = new SwitchingProvider(singletonComponent, this, 4);
    this.cutVideoProvider = new SwitchingProvider(singletonComponent, this, 5);
    this.editVideoProvider = new SwitchingProvider(singletonComponent, this, 6);
    this.exportGarsaTecProvider = new SwitchingProvider(singletonComponent, this, 7);
    this.exportCutVideoProvider = new SwitchingProvider(singletonComponent, this, 8);
    this.exportEditVideoProvider = new SwitchingProvider(singletonComponent, this, 9);
    this.exportMergeAudioProvider = new SwitchingProvider(singletonComponent, this, 10);
    this.exportMergeVideoProvider = new SwitchingProvider(singletonComponent, this, 11);
    this.exportPelroLinProvider = new SwitchingProvider(singletonComponent, this, 12);
    this.groupProvider = new SwitchingProvider(singletonComponent, this, 13);
    this.imageSelectProvider = new SwitchingProvider(singletonComponent, this, 14);
    this.quaveRioExportProvider = new SwitchingProvider(singletonComponent, this, 15);
    this.quaveRioProvider = new SwitchingProvider(singletonComponent, this, 16);
    this.languageProvider = new SwitchingProvider(singletonComponent, this, 17);
    this.mainProvider = new SwitchingProvider(singletonComponent, this, 18);
    this.myMusicProvider = new SwitchingProvider(singletonComponent, this, 19);
    this.pageProvider = new SwitchingProvider(singletonComponent, this, 20);
    this.previewAudioProvider = new SwitchingProvider(singletonComponent, this, 21);
    this.qualityProvider = new SwitchingProvider(singletonComponent, this, 22);
    this.searchMusicProvider = new SwitchingProvider(singletonComponent, this, 23);
    this.selectMusicProvider = new SwitchingProvider(singletonComponent, this, 24);
    this.selectVideoProvider = new SwitchingProvider(singletonComponent, this, 25);
    this.selectProvider = new SwitchingProvider(singletonComponent, this, 26);
    this.stickerProvider = new SwitchingProvider(singletonComponent, this, 27);
    this.trimAudioProvider = new SwitchingProvider(singletonComponent, this, 28);
    this.videoCreationProvider = new SwitchingProvider(singletonComponent, this, 29);
    this.videoVolumeProvider = new SwitchingProvider(singletonComponent, this, 30);
    this.vipProvider = new SwitchingProvider(singletonComponent, this, 31);
  }

  /**
   * Static and holding no state. Each call looks up the application context through the Hilt
   * module on the app component's stateModule and wraps it in a new AudioRepository, so two calls
   * never return the same repository.
   */
  public static AudioRepository createHelper(ViewModelCImpl viewModelCImpl) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonComponent.stateModule);
    return new AudioRepository(context);
  }

  /** The view model providers of this scope, keyed by view model class name. */
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // A new raw HashMap is made on each call, so callers get separate maps. Initial capacity 32
    // with the default 0.75 load factor holds 24 entries before resizing, so the 32 puts below
    // cause one resize, to 64 buckets.
    Map map = new HashMap(32);
    // Keys are fully qualified class names. A key that differs from the view model's actual class
    // name leaves that view model without a provider in this map.
    map.put("com.norderel.addmusictovideo.feature.my_creation.viewmodel.EvviVikViewModel", evviVikProvider);
    map.put("com.norderel.addmusictovideo.videos.video_edit.ui.fade.AudioFadeViewModel", audioFadeProvider);
    map.put("com.norderel.addmusictovideo.videos.video_edit.ui.volume.AudioVolumeViewModel", audioVolumeProvider);
    map.put("com.norderel.addmusictovideo.feature.convertfile.ConvertViewModel", convertProvider);
    map.put("com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel", garsaTecProvider);
    map.put("com.norderel.addmusictovideo.videos.video_cut.CutVideoViewModel", cutVideoProvider);
    map.put("com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel", editVideoProvider);
    map.put("com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel", exportGarsaTecProvider);
    map.put("com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoViewModel", exportCutVideoProvider);
    map.put("com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel", exportEditVideoProvider);
    map.put("com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioViewModel", exportMergeAudioProvider);
    map.put("com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoViewModel", exportMergeVideoProvider);
    map.put("com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel", exportPelroLinProvider);
    map.put("com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel", groupProvider);
    map.put("com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel", imageSelectProvider);
    map.put("com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel", quaveRioExportProvider);
    map.put("com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel", quaveRioProvider);
    map.put("com.norderel.addmusictovideo.feature.setting.language.LanguageViewModel", languageProvider);
    map.put("com.norderel.addmusictovideo.feature.main.MainViewModel", mainProvider);
    map.put("com.norderel.addmusictovideo.audios.audio_select.viewmodel.MyMusicViewModel", myMusicProvider);
    map.put("com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel", pageProvider);
    map.put("com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioViewModel", previewAudioProvider);
    map.put("com.norderel.addmusictovideo.audios.audio_cut.viewmodel.QualityViewModel", qualityProvider);
    map.put("com.norderel.addmusictovideo.audios.audio_search.SearchMusicViewModel", searchMusicProvider);
    map.put("com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel", selectMusicProvider);
    map.put("com.norderel.addmusictovideo.videos.video_select.SelectVideoViewModel", selectVideoProvider);
    map.put("com.norderel.addmusictovideo.feature.my_creation.viewmodel.SelectViewModel", selectProvider);
    map.put("com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker.StickerViewModel", stickerProvider);
    map.put("com.norderel.addmusictovideo.videos.video_edit.ui.trim.TrimAudioViewModel", trimAudioProvider);
    map.put("com.norderel.addmusictovideo.feature.my_creation.viewmodel.VideoCreationViewModel", videoCreationProvider);
    map.put("com.norderel.addmusictovideo.videos.video_edit.ui.volume.VideoVolumeViewModel", videoVolumeProvider);
    // Last of 32 entries, matching index 31, the highest case in SwitchingProvider.get.
    map.put("com.norderel.addmusictovideo.feature.billing.VipViewModel", vipProvider);
    return map;
  }
}

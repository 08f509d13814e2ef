/*
 * Builds view models on demand for the Hilt view model map. Each instance is fixed to one integer
 * index, and every get() call runs the matching switch case and constructs a new view model.
 * App-wide dependencies come from the AppComponent's provider fields and createCoreHelper. The
 * SavedStateHandle and the AudioRepository helper come from the owning ViewModelCImpl. The
 * index-to-class pairing here must line up with the indexes ViewModelCImpl gives its provider
 * fields, because that class hands these providers out under class-name keys.
 */
package app.di2;

import android.content.Context;

import app.billing.SettingsPreferences;
import app.conversion.ConversionState;
import app.conversion.MergeTask;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;
import app.media2.ExportRepository;

import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.QualityViewModel;
import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioViewModel;
import com.norderel.addmusictovideo.audios.audio_search.SearchMusicViewModel;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.MyMusicViewModel;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel;
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioViewModel;
import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel;
import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoViewModel;
import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoViewModel;
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel;
import com.norderel.addmusictovideo.feature.billing.VipViewModel;
import com.norderel.addmusictovideo.feature.convertfile.ConvertViewModel;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel;
import com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel;
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel;
import com.norderel.addmusictovideo.feature.main.MainViewModel;
import com.norderel.addmusictovideo.feature.my_creation.viewmodel.EvviVikViewModel;
import com.norderel.addmusictovideo.feature.my_creation.viewmodel.SelectViewModel;
import com.norderel.addmusictovideo.feature.my_creation.viewmodel.VideoCreationViewModel;
import com.norderel.addmusictovideo.feature.setting.language.LanguageViewModel;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoViewModel;
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.AudioFadeViewModel;
import com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker.StickerViewModel;
import com.norderel.addmusictovideo.videos.video_edit.ui.trim.TrimAudioViewModel;
import com.norderel.addmusictovideo.videos.video_edit.ui.volume.AudioVolumeViewModel;
import com.norderel.addmusictovideo.videos.video_edit.ui.volume.VideoVolumeViewModel;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoViewModel;

public final class SwitchingProvider implements Provider {
  /**
   * App-level component whose provider fields (shared preferences, ads, analytics, stats and
   * others), stateModule and createCoreHelper feed the cases below.
   */
  public final AppComponent singletonComponent;

  /**
   * Owning per-view-model component; cases read its savedStateHandle and pass it to
   * ViewModelCImpl.createHelper to get a new AudioRepository.
   */
  public final ViewModelCImpl viewModelCImpl;

  /**
   * Selects the switch case in get(). ViewModelCImpl uses 0 to 31, and any other value fails only
   * when get() is called, not at construction.
   */
  public final int index;

  /**
   * Only stores the three values; nothing is built until get() runs, so the owning ViewModelCImpl
   * may still be mid-construction here.
   */
  public SwitchingProvider(AppComponent singletonComponent, ViewModelCImpl viewModelCImpl, int index) {
    this.singletonComponent = singletonComponent;
    this.viewModelCImpl = viewModelCImpl;
    this.index = index;
  }

  @Override
  public Object get() {
    switch(index) {
      case 0: // com.norderel.addmusictovideo.feature.my_creation.viewmodel.EvviVikViewModel 
      // The AudioRepository comes fresh from createHelper on this call; the preferences object is
      // whatever sharedPrefsProvider returns.
      return new EvviVikViewModel(ViewModelCImpl.createHelper(viewModelCImpl), singletonComponent.sharedPrefsProvider.get());

      case 1: // com.norderel.addmusictovideo.videos.video_edit.ui.fade.AudioFadeViewModel 
      return new AudioFadeViewModel(new ConversionState());

      case 2: // com.norderel.addmusictovideo.videos.video_edit.ui.volume.AudioVolumeViewModel 
      // Receives the same SavedStateHandle object that every other handle-taking view model built
      // through this viewModelCImpl receives.
      return new AudioVolumeViewModel(viewModelCImpl.savedStateHandle);

      case 3: // com.norderel.addmusictovideo.feature.convertfile.ConvertViewModel 
      return new ConvertViewModel(viewModelCImpl.savedStateHandle, ViewModelCImpl.createHelper(viewModelCImpl));

      case 4: // com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel 
      // Two separate ConversionState objects are created here rather than one shared instance.
      return new GarsaTecViewModel(viewModelCImpl.savedStateHandle, ViewModelCImpl.createHelper(viewModelCImpl), new ConversionState(), new ConversionState());

      case 5: // com.norderel.addmusictovideo.videos.video_cut.CutVideoViewModel 
      return new CutVideoViewModel(new ConversionState());

      case 6: // com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel 
      return new EditVideoViewModel(viewModelCImpl.savedStateHandle);

      case 7: // com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel 
      return new ExportGarsaTecViewModel(new ConversionState(), new ConversionState(), ViewModelCImpl.createHelper(viewModelCImpl));

      case 8: // com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoViewModel 
      // Only ad dependencies are passed; no SavedStateHandle or repository.
      return new ExportCutVideoViewModel(singletonComponent.bannerProvider.get(), singletonComponent.nativeProvider.get());

      case 9: // com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel 
      // Six independently created ConversionState objects go in positional order, so reordering
      // these arguments changes which one the view model treats as which. The last argument is the
      // helper from AppComponent.createCoreHelper.
      return new ExportEditVideoViewModel(viewModelCImpl.savedStateHandle, new ConversionState(), new ConversionState(), new ConversionState(), new ConversionState(), new ConversionState(), new ConversionState(), AppComponent.createCoreHelper(singletonComponent));

      case 10: // com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioViewModel 
      return new ExportMergeAudioViewModel(ViewModelCImpl.createHelper(viewModelCImpl), new ConversionState());

      case 11: { // com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoViewModel 
        // The braces scope this local context to the case. The context comes from Hilt's
        // application context module on the app component's stateModule. It is reached through
        // viewModelCImpl.singletonComponent, which is the same component as singletonComponent
        // when ViewModelCImpl builds this provider.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonComponent.stateModule);
        // A new MergeTask is made around that context for this view model alone.
        return new ExportMergeVideoViewModel(new MergeTask(context), new ConversionState(), new ConversionState(), AppComponent.createCoreHelper(singletonComponent));
      }

      case 12: // com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel 
      return new ExportPelroLinViewModel(new ConversionState(), new ConversionState(), ViewModelCImpl.createHelper(viewModelCImpl));

      case 13: // com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel 
      return new GroupViewModel(ViewModelCImpl.createHelper(viewModelCImpl), singletonComponent.offlineDetailUseCaseProvider.get());

      case 14: { // com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel 
        Object companion = ExportRepository.Companion;
        // Same application context lookup as case 11, feeding a new ExportRepository whose second
        // constructor argument is fixed at 1.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonComponent.stateModule);
        return new ImageSelectViewModel(viewModelCImpl.savedStateHandle, singletonComponent.sharedPrefsProvider.get(), new ExportRepository(context, 1));
      }

      case 15: // com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel 
      return new QuaveRioExportViewModel(new ConversionState(), new ConversionState());

      case 16: // com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel 
      return new QuaveRioViewModel(viewModelCImpl.savedStateHandle);

      case 17: // com.norderel.addmusictovideo.feature.setting.language.LanguageViewModel 
      return new LanguageViewModel(singletonComponent.adRepositoryProvider.get());

      case 18: // com.norderel.addmusictovideo.feature.main.MainViewModel 
      return new MainViewModel(singletonComponent.sharedPrefsProvider.get());

      case 19: // com.norderel.addmusictovideo.audios.audio_select.viewmodel.MyMusicViewModel 
      return new MyMusicViewModel(ViewModelCImpl.createHelper(viewModelCImpl));

      case 20: // com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel 
      return new PageViewModel(viewModelCImpl.savedStateHandle);

      case 21: { // com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioViewModel 
        // Unlike cases 11 and 14, this reads stateModule directly from singletonComponent. The
        // context then backs a new SettingsPreferences created for this view model only.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.stateModule);
        return new PreviewAudioViewModel(singletonComponent.analyticsProvider.get(), ViewModelCImpl.createHelper(viewModelCImpl), new SettingsPreferences(context));
      }

      case 22: // com.norderel.addmusictovideo.audios.audio_cut.viewmodel.QualityViewModel 
      return new QualityViewModel(viewModelCImpl.savedStateHandle, ViewModelCImpl.createHelper(viewModelCImpl));

      case 23: // com.norderel.addmusictovideo.audios.audio_search.SearchMusicViewModel 
      return new SearchMusicViewModel(ViewModelCImpl.createHelper(viewModelCImpl));

      case 24: // com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel 
      // Passes the handle, a fresh AudioRepository and three app-level providers, in the order
      // this constructor expects.
      return new SelectMusicViewModel(viewModelCImpl.savedStateHandle, ViewModelCImpl.createHelper(viewModelCImpl), singletonComponent.sharedPrefsProvider.get(), singletonComponent.offlineDetailUseCaseProvider.get(), singletonComponent.statsProvider.get());

      case 25: // com.norderel.addmusictovideo.videos.video_select.SelectVideoViewModel 
      return new SelectVideoViewModel(viewModelCImpl.savedStateHandle, AppComponent.createCoreHelper(singletonComponent));

      case 26: // com.norderel.addmusictovideo.feature.my_creation.viewmodel.SelectViewModel 
      return new SelectViewModel(ViewModelCImpl.createHelper(viewModelCImpl), AppComponent.createCoreHelper(singletonComponent), singletonComponent.sharedPrefsProvider.get());

      case 27: // com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker.StickerViewModel 
      // No dependencies at all, so this case touches neither singletonComponent nor
      // viewModelCImpl.
      return new StickerViewModel();

      case 28: // com.norderel.addmusictovideo.videos.video_edit.ui.trim.TrimAudioViewModel 
      // Pairs the shared handle with its own new ConversionState.
      return new TrimAudioViewModel(viewModelCImpl.savedStateHandle, new ConversionState());

      case 29: // com.norderel.addmusictovideo.feature.my_creation.viewmodel.VideoCreationViewModel 
      return new VideoCreationViewModel(AppComponent.createCoreHelper(singletonComponent), singletonComponent.sharedPrefsProvider.get());

      case 30: // com.norderel.addmusictovideo.videos.video_edit.ui.volume.VideoVolumeViewModel 
      return new VideoVolumeViewModel(viewModelCImpl.savedStateHandle);

      case 31: // com.norderel.addmusictovideo.feature.billing.VipViewModel 
      // All three dependencies come from singletonComponent providers; viewModelCImpl is not used
      // here.
      return new VipViewModel(singletonComponent.musicListProvider.get(), singletonComponent.adsPrefRepositoryProvider.get(), singletonComponent.sharedPrefsProvider.get());

      // Reached only for an index outside 0..31. The AssertionError carries the offending index as
      // its message.
      default: throw new AssertionError(index);
    }
  }
}

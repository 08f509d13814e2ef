/*
 * Defines, as static constants, the ad configuration entries that ConfigLookup gathers into its
 * two search lists: ModuleInfo entries for native ads and BannerAdConfig entries for banners. Each
 * entry takes a key string, a readable label and a boolean. ConfigLookup matches entries by
 * comparing getScreen() with the requested screen name. The class is abstract and holds no
 * instance state, so it acts only as a namespace, and editing a key string here changes which
 * screen name finds the entry.
 */
package app.ads;

import app.ads.config.BannerAdConfig;
import app.ads.config.ModuleInfo;

public abstract class ActivityConfigs {

    /**
     * The first fourteen native entries, through videoCreation, pass true as the third argument.
     * Most of the early keys are fully qualified names of export activities.
     */
    public static final ModuleInfo exportGarsaTec = new ModuleInfo("com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecActivity", "export cut audio", true);

    public static final ModuleInfo exportMergeAudio = new ModuleInfo("com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioActivity", "export merge audio", true);

    public static final ModuleInfo exportEditVideo = new ModuleInfo("com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoActivity", "export edit video", true);

    public static final ModuleInfo exportCutVideo = new ModuleInfo("com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity", "export cut video", true);

    public static final ModuleInfo exportMergeVideo = new ModuleInfo("com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoActivity", "export merge video", true);

    public static final ModuleInfo exportPelroLin = new ModuleInfo("com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinActivity", "export video to audio", true);

    public static final ModuleInfo quaveRioExport = new ModuleInfo("com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportActivity", "image to video export", true);

    /**
     * From here to videoCreation the keys name setup screens, a dialog and two fragments rather
     * than export activities, and they keep the true flag.
     */
    public static final ModuleInfo grantPermission = new ModuleInfo("com.norderel.addmusictovideo.feature.setting.GrantPermissionActivity", "grant permission", true);

    public static final ModuleInfo onboardingLanguage = new ModuleInfo("com.norderel.addmusictovideo.feature.setting.language.OnboardingLanguageActivity", "onboarding language", true);

    public static final ModuleInfo settingLanguage = new ModuleInfo("com.norderel.addmusictovideo.feature.setting.language.SettingLanguageActivity", "setting language", true);

    public static final ModuleInfo walkThrough = new ModuleInfo("com.norderel.addmusictovideo.feature.splash.WalkThoughtActivity", "walk through", true);

    /**
     * This key is a constant-style name rather than a class name, so it only matches a caller that
     * passes this exact string.
     */
    public static final ModuleInfo exitAppDialog = new ModuleInfo("com.norderel.addmusictovideo.EXIT_APP_DIALOG", "exit app", true);

    public static final ModuleInfo evviVik = new ModuleInfo("com.norderel.addmusictovideo.EvviVikFragment", "audio creation", true);

    public static final ModuleInfo videoCreation = new ModuleInfo("com.norderel.addmusictovideo.VideoCreationFragment", "video creation", true);

    /**
     * This is the first of the nine native entries built with false. Each of them except garsaTec
     * also has a banner entry below with the same class string.
     */
    public static final ModuleInfo setting = new ModuleInfo("com.norderel.addmusictovideo.feature.setting.SettingActivity", "setting", false);

    public static final ModuleInfo cutVideo = new ModuleInfo("com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity", "cut video", false);

    public static final ModuleInfo editVideo = new ModuleInfo("com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity", "edit video", false);

    public static final ModuleInfo quaveRio = new ModuleInfo("com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity", "image to video", false);

    public static final ModuleInfo previewAudio = new ModuleInfo("com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity", "preview audio", false);

    public static final ModuleInfo pelroLin = new ModuleInfo("com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity", "video to audio", false);

    public static final ModuleInfo garsaTec = new ModuleInfo("com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity", "cut audio", false);

    public static final ModuleInfo arrangeAudio = new ModuleInfo("com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity", "arrange audio", false);

    public static final ModuleInfo arrangeVideo = new ModuleInfo("com.norderel.addmusictovideo.videos.video_merge.ArrangeVideoActivity", "arrange video", false);

    /**
     * The first four banner entries, mainBanner through previewAudioBanner, pass true.
     * mainBanner's key names a screen that has no native entry.
     */
    public static final BannerAdConfig mainBanner = new BannerAdConfig("com.norderel.addmusictovideo.feature.main.ui.MainActivity", "main", true);

    /**
     * Same key as the native quaveRio entry; the two never mix because each lookup searches
     * only its own list.
     */
    public static final BannerAdConfig quaveRioBanner = new BannerAdConfig("com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity", "image to video", true);

    public static final BannerAdConfig arrangeAudioBanner = new BannerAdConfig("com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity", "arrange audio", true);

    public static final BannerAdConfig previewAudioBanner = new BannerAdConfig("com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity", "preview audio", true);

    /**
     * From here every banner entry passes false. The keys of selectVideoBanner, imageSelectBanner
     * and selectMusicBanner appear in no native entry.
     */
    public static final BannerAdConfig cutVideoBanner = new BannerAdConfig("com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity", "cut video", false);

    public static final BannerAdConfig editVideoBanner = new BannerAdConfig("com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity", "edit video", false);

    public static final BannerAdConfig settingBanner = new BannerAdConfig("com.norderel.addmusictovideo.feature.setting.SettingActivity", "setting", false);

    public static final BannerAdConfig pelroLinBanner = new BannerAdConfig("com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity", "video to audio", false);

    public static final BannerAdConfig arrangeVideoBanner = new BannerAdConfig("com.norderel.addmusictovideo.videos.video_merge.ArrangeVideoActivity", "arrange video", false);

    public static final BannerAdConfig selectVideoBanner = new BannerAdConfig("com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity", "select video", false);

    public static final BannerAdConfig imageSelectBanner = new BannerAdConfig("com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity", "Image select", false);

    public static final BannerAdConfig selectMusicBanner = new BannerAdConfig("com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity", "select music", false);
}

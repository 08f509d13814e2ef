/*
 * Backs the image-to-video preview screen. It reads the chosen images and audio from the
 * SavedStateHandle under "image" and "audio", builds the first DataPreview and theme, and prepares
 * a MediaPlayer on the audio. Preview rebuilds run as coroutines in viewModelScope, started by
 * launchPreview with a PreviewSetupCoroutine or by updateTheme with a PreparePreviewCoroutine.
 * While audio plays, progressRunnable is posted on a lazily created handler, and it is removed on
 * pause and in onCleared. Several LiveData fields hold the same objects as others, so a value
 * written under one name is seen under the others.
 */
package com.norderel.addmusictovideo.images.image_to_video.preview;


import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import T9.H_2;
import kotlinx.coroutines.Job;
import T9.z_2;

import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.F_2;

import app.media.LoadingViewModel;
import app.quaverio.handlers.MainHandlerProvider;
import app.quaverio.handlers.PlaybackCompletionListener;
import app.quaverio.handlers.PreparePreviewCoroutine;
import app.quaverio.handlers.PreviewSetupCoroutine;
import app.player2.PollingRunnable;
import app.sticker.ImageSticker;
import app.sticker.TextSticker;
import app.media3.SlideEntry;
import app.media3.VideoThemes;
import videomodel.AspectRatio;
import videomodel.QualityConfig;
import videomodel.RatioPresets;
import videomodel.Resolution2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.images.image_to_video.model.DataPreview;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.floating.FloatingItem;

import kotlin.Lazy;

public final class QuaveRioViewModel extends LoadingViewModel {
    public ArrayList<Image> images;
    public Audio audio;
    public AspectRatio ratio;
    public AspectRatio previousRatio;
    /**
     * Integer passed to launchPreview from setAudio and loadImages; the constructor copies it from
     * pendingRatio before pendingRatio is assigned, so it starts as null.
     */
    public Integer cachedResult;
    public final PollingRunnable progressRunnable;
    public final Lazy handler;
    /**
     * True while the total time follows the original audio's length, false when a custom time
     * given to updateDuration is used.
     */
    public boolean isAudioDuration;
    /**
     * Sum of the whole track lengths skipped by the last seekPosition; added to the player's
     * position it gives the position on the video timeline.
     */
    public int seekOffset;
    public final MutableLiveData<Boolean> statusLiveData;
    public final MutableLiveData isPlaying;
    public final MutableLiveData percentLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData exportState;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData<ArrayList<Image>> selectedImages;
    public final MutableLiveData imagesMissing;
    public final MutableLiveData<Audio> selectedAudio;
    /**
     * Total time saved by setAudio when leaving the original audio, handed back to updateDuration
     * when that audio is picked again.
     */
    public int currentOffset;
    public final MediaPlayer mediaPlayer;
    public boolean isRendering;
    public boolean isFirstLoad;
    public Integer pendingRatio;
    public final MutableLiveData duration;
    public final SavedStateHandle savedStateHandle;
    public DataPreview dataPreview;
    public boolean isSelected;
    public SlideEntry selectedTheme;
    public final L_2 loadingEvent;
    public final MutableLiveData previewBitmap;
    public final MutableLiveData itemsLiveData;
    public boolean isReady;
    public final L_2 progressEvent;
    public SlideEntry currentTheme;
    public final MutableLiveData resolution;
    public SlideEntry initialTheme;
    public boolean isLoading;
    public final MutableLiveData messageLiveData;
    /** The loading flag (export being prepared); the screen reads it as resolutionChanged. */
    public final MutableLiveData loading = new MutableLiveData();
    /** The tool panel's measured height (posted once the panel is laid out). */
    public final MutableLiveData toolHeightLiveData = new MutableLiveData();
    public final MutableLiveData resolutionChanged = loading;
    /** duration (the video's total time) and percentLiveData (the text being edited) under the names the screens use. */
    public final MutableLiveData currentTime;
    public final MutableLiveData totalTime;
    public final MutableLiveData editingTextSticker;
    public final MutableLiveData selectedFloatingItem;
    /** The tool state (open or closed) as the duration dialog sets it when it closes. */
    public final MutableLiveData dialogShowing;
    /** The playback position (progressLiveData) as the change-music dialog reads it. */
    public final MutableLiveData currentPosition;
    /** Set by the duration dialog: the total time is a custom one rather than the audio's. */
    public boolean customEnabled;

    public QuaveRioViewModel(SavedStateHandle savedStateHandle) {
        super();

        AspectRatio aspectRatio;
        SlideEntry theme;
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.resolution = new MutableLiveData();
        QualityConfig config = QualityConfig.SD_1_1;
        this.loadingEvent = new L_2(1);
        this.progressEvent = new L_2(1);
        this.previewBitmap = new MutableLiveData();
        Object imageObj = savedStateHandle.get("image");
        // The constructor throws if "image" or "audio" is missing from the handle, so the screen
        // must be opened with both saved.
        Intrinsics.checkNotNull(imageObj);
        this.images = (ArrayList) imageObj;
        // Mask 2 leaves the second argument at its default value.
        this.dataPreview = new DataPreview(this.images, null, theme = VideoThemes.DEFAULT, 2, null);

        Object audioObj = savedStateHandle.get("audio");
        Intrinsics.checkNotNull(audioObj);
        this.audio = (Audio) audioObj;
        this.ratio = aspectRatio = AspectRatio.RATIO_16_9;
        this.previousRatio = aspectRatio;
        this.cachedResult = pendingRatio;
        this.isAudioDuration = true;
        this.statusLiveData = new MutableLiveData();
        // The alias fields get the same LiveData objects, so observers of dialogShowing,
        // currentPosition, currentTime, totalTime, selectedFloatingItem and editingTextSticker see
        // the values of the fields they point to.
        this.dialogShowing = this.statusLiveData;
        this.isPlaying = new MutableLiveData();
        this.progressLiveData = new MutableLiveData(0);
        this.currentPosition = this.progressLiveData;
        this.duration = new MutableLiveData();
        this.currentTime = this.duration;
        this.totalTime = this.duration;
        this.itemsLiveData = new MutableLiveData(new ArrayList());
        this.errorLiveData = new MutableLiveData();
        this.exportState = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.selectedFloatingItem = this.messageLiveData;
        this.percentLiveData = new MutableLiveData();
        this.editingTextSticker = this.percentLiveData;
        this.selectedAudio = new MutableLiveData();
        this.selectedImages = new MutableLiveData();
        this.imagesMissing = new MutableLiveData();
        // With zero or one image the single-image theme becomes both initial and current theme;
        // dataPreview above was still built with the default theme.
        if (this.images.size() <= 1) {
            theme = VideoThemes.SINGLE_IMAGE;
        }
        this.initialTheme = theme;
        this.currentTheme = theme;
        this.mediaPlayer = new MediaPlayer();
        this.handler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
        this.progressRunnable = new PollingRunnable(this, 10);

        MutableLiveData liveData = this.duration;
        // isAudioDuration was just set to true, so the first total time is the audio's length.
        int intValue = this.isAudioDuration ? this.audio.getDuration() : 60000;
        liveData.setValue(intValue);


        this.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(2)
                .setUsage(1)
                .build());
        this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this.mediaPlayer, this));

        // A failure to set the source or prepare is only printed; construction still finishes and
        // selectedAudio is published below.
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            App instance = App.instance;
            mediaPlayer.setDataSource(F_2.f(), this.audio.getUri());
            this.mediaPlayer.prepare();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.selectedAudio.setValue(this.audio);
    }

    public final void setAudio(Audio newAudio) {
        Intrinsics.checkNotNullParameter(newAudio, "newAudio");
        // Picking the audio that is already selected does nothing, so the player is not restarted.
        if (!Intrinsics.areEqual(newAudio, this.selectedAudio.getValue())) {
            boolean wasOriginal = Intrinsics.areEqual(this.audio, this.selectedAudio.getValue());
            this.selectedAudio.setValue(newAudio);
            // Back on the original audio, updateDuration restores the saved time. Example: with a
            // custom 45000 and isAudioDuration false, switching to a 20000 track stores
            // currentOffset 45000 and sets duration 20000; switching back calls
            // updateDuration(45000, false) and gives 45000 again.
            if (Intrinsics.areEqual(this.audio, this.selectedAudio.getValue())) {
                boolean isAudioDuration = this.isAudioDuration;
                this.updateDuration(this.currentOffset, isAudioDuration);
            } else {
                MutableLiveData liveData2 = this.duration;
                // The total time is saved only when leaving the original audio, so hopping between
                // two other tracks keeps the value saved from the original.
                if (wasOriginal) {
                    Object value = liveData2.getValue();
                    Intrinsics.checkNotNull(value);
                    this.currentOffset = ((Number) value).intValue();
                }
                liveData2.setValue(newAudio.getDuration());
                this.launchPreview(false, this.cachedResult, this.previousRatio);
            }
            // MediaPlayer accepts setDataSource only after a reset, so the player is stopped and
            // reset first; playback then restarts with progress polling.
            try {
                MediaPlayer player = this.mediaPlayer;
                player.stop();
                player.reset();
                App instance = App.instance;
                player.setDataSource(F_2.f(), Uri.parse(newAudio.getUrl()));
                player.prepare();

                this.startPlayback();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public final void seekPosition(int offset) {
        try {
            MediaPlayer player = this.mediaPlayer;
            this.seekOffset = 0;
            int duration = offset;
            // Wrap the position into the track, counting the skipped loops in seekOffset.
            int trackLength = this.selectedAudio.getValue().getDuration();
            while (duration > trackLength) {
                duration -= trackLength;
                this.seekOffset += trackLength;
            }
            player.seekTo(duration);
        } catch (Exception e2) {

        }

    }

    /**
     * Collects only the TextSticker entries of itemsLiveData, in list order; with no list set it
     * returns an empty list.
     */
    public final ArrayList getVideoItems() {
        ArrayList result = new ArrayList();
        ArrayList<FloatingItem> items = (ArrayList<FloatingItem>) this.itemsLiveData.getValue();
        if (items != null) {
            for (FloatingItem sticker : items) {
                if (sticker instanceof TextSticker) {
                    result.add(sticker);
                }
            }
        }
        return result;
    }

    /**
     * Same walk as getVideoItems, keeping only ImageSticker entries.
     */
    public final ArrayList getImageItems() {
        ArrayList result = new ArrayList();
        ArrayList<FloatingItem> items = (ArrayList<FloatingItem>) this.itemsLiveData.getValue();
        if (items != null) {
            for (FloatingItem sticker : items) {
                if (!(sticker instanceof ImageSticker)) {
                    continue;
                }
                result.add(sticker);
            }
        }
        return result;
    }

    /**
     * Returns the first preset whose quality and ratio both match by identity; if none match,
     * HD_16_9 is returned whatever ratio was asked for.
     */
    public final QualityConfig findVideoPreset(Resolution2 quality, AspectRatio ratioType) {
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(ratioType, "ratioType");
        Iterator iterator = RatioPresets.presets.iterator();
        while (iterator.hasNext()) {
            QualityConfig qualityConfig = (QualityConfig) iterator.next();
            if (quality == qualityConfig.getQuality() && ratioType == qualityConfig.getRatio()) {
                return qualityConfig;
            }
        }
        return QualityConfig.HD_16_9;
    }

    /**
     * Starts a PreviewSetupCoroutine in viewModelScope with the loading flag, the Integer and the
     * ratio, and returns its Job.
     */
    public final Job launchPreview(boolean islLoading, Integer islLoading2, AspectRatio ratioType) {
        Intrinsics.checkNotNullParameter(ratioType, "ratioType");
        return z_2.m(ViewModelKt.getViewModelScope(this), null,
                new PreviewSetupCoroutine(islLoading, this, ratioType, islLoading2, null), 3);
    }

    /**
     * Acts only while playing, so a second call has no effect; removing progressRunnable stops
     * progress updates while paused.
     */
    public final void pausePlayback() {
        MediaPlayer player = this.mediaPlayer;
        if (player.isPlaying()) {
            player.pause();
            ((Handler) this.handler.getValue()).removeCallbacks(this.progressRunnable);
            this.isPlaying.setValue(false);
        }
    }

    /**
     * Returns true only if every image's file exists. An empty list, or one with no file on disk,
     * sets imagesMissing and returns false without touching selectedImages. Example: three images
     * with one missing publish the other two, adopt them through loadImages, and return false.
     */
    public final boolean checkImages(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList temp = new ArrayList<>();
        Iterator it = list.iterator();
        boolean allExist = true;
        while (it.hasNext()) {
            Image image = (Image) it.next();
            boolean exists = new File(image.getUrl()).exists();
            if (exists) {
                temp.add(image);
            } else {
                allExist = false;
            }
        }
        if (temp.size() == 0) {
            this.imagesMissing.setValue(true);
            return false;
        }
        ArrayList result = new ArrayList(temp);
        this.selectedImages.setValue(result);
        if (!allExist) {
            loadImages();
        }
        return allExist;
    }

    /**
     * Requires selectedImages to be set, as checkImages does before calling it; the list is also
     * written back under "image" so the constructor reads it if the model is recreated from saved
     * state.
     */
    public final void loadImages() {
        Object selectedImagesObj = this.selectedImages.getValue();
        Intrinsics.checkNotNull(selectedImagesObj);
        ArrayList tempImages = (ArrayList) selectedImagesObj;
        this.images = tempImages;
        this.savedStateHandle.set("image", tempImages);
        // This only switches to the single-image theme; a larger list keeps whatever theme is
        // already set.
        if (this.images.size() <= 1) {
            this.initialTheme = VideoThemes.SINGLE_IMAGE;
            this.currentTheme = this.initialTheme;
        }
        this.imagesMissing.setValue(false);
        this.launchPreview(false, this.cachedResult, this.previousRatio);
    }

    /**
     * When audioDuration is true, seconds is ignored and the original audio's length is used;
     * otherwise seconds becomes the total time. The preview is then rebuilt with pendingRatio at
     * 16:9, not with the stored ratio.
     */
    public final void updateDuration(int seconds, boolean audioDuration) {
        MutableLiveData liveData2;
        this.isAudioDuration = audioDuration;
        liveData2 = this.duration;
        Integer dur = audioDuration
                ? this.audio.getDuration()
                : seconds;
        liveData2.setValue(dur);
        this.launchPreview(false, this.pendingRatio, AspectRatio.RATIO_16_9);
    }

    // Releases the preview bitmap and the media player, and stops progress polling.
    @Override
    public final void onCleared() {
        Bitmap data = (Bitmap) this.previewBitmap.getValue();
        if (data != null) {
            // The bitmap is recycled here, so observers must not draw it after the model is
            // cleared.
            data.recycle();
        }
        ((Handler) this.handler.getValue()).removeCallbacks(this.progressRunnable);
        this.mediaPlayer.release();
    }

    /**
     * Guarded like pausePlayback, so repeated calls never post progressRunnable twice; the first
     * poll runs 100 ms after start.
     */
    public final void startPlayback() {
        MediaPlayer player = this.mediaPlayer;
        if (!player.isPlaying()) {
            player.start();
            ((Handler) this.handler.getValue()).postDelayed(this.progressRunnable, 100L);
            this.isPlaying.setValue(true);
        }
    }

    public final void updateTheme(SlideEntry theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Runs PreparePreviewCoroutine for the theme in viewModelScope; no Job is returned, so
        // callers cannot wait for it.
        z_2.m(ViewModelKt.getViewModelScope(this), H_2.b, new PreparePreviewCoroutine(this, theme, null), 2);
    }

    public final void seekTo(int offset) {
        seekPosition(offset);
    }

    /** After a drag on the seek bar: the shown time follows the new position. */
    public final void commitSeek() {
        // Example: after seekPosition(45000) on a 20000 track, seekOffset 40000 plus player
        // position 5000 gives 45000.
        progressLiveData.setValue(seekOffset + mediaPlayer.getCurrentPosition());
    }

    /** A theme picked in the list is previewed at once; leaving without confirming restores initialTheme. */
    public final void selectTheme(SlideEntry theme) {
        updateTheme(theme);
    }

    /** The message dialog was acknowledged: the item it was about is let go. */
    /** The text with this id was just edited: playback moves to where it shows. */
    public final void selectFloatingItem(int id) {
        // Every item with this id triggers a seek, so with duplicate ids the last one wins.
        // Progress is set to startTime itself rather than through commitSeek, so the shown time is
        // the item's start even when the seek wrapped around the track.
        ArrayList<FloatingItem> items = (ArrayList<FloatingItem>) itemsLiveData.getValue();
        if (items != null) {
            for (FloatingItem item : items) {
                if (item.id == id) {
                    seekPosition(item.startTime);
                    progressLiveData.setValue(item.startTime);
                }
            }
        }
    }

    /** Before the sticker picker opens: the preview stops. */
    public final void prepareStickerSelection() {
        // Pausing also stops progress polling, so the shown time holds while the picker is open.
        pausePlayback();
    }

    public final void clearMessage() {
        // messageLiveData is also exposed as selectedFloatingItem, so this clears both names.
        messageLiveData.setValue(null);
    }
}

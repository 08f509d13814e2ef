package com.norderel.addmusictovideo.videos.video_edit.viewmodel;

import app.audio.mixer.AudioMixerItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.media.LoadingViewModel;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.model.VideoEditInfo;

import java.util.ArrayList;
import java.util.Iterator;

import app.floating.FloatingItem;

import app.sticker.ImageSticker;
import app.sticker.TextSticker;

/**
 * Holds the editing screen's state: the source video and audio, the two mixer items, the floating
 * items on screen and the LiveData the UI observes.
 */
public final class EditVideoViewModel extends LoadingViewModel {
    public final SavedStateHandle savedStateHandle;

    public Video video;

    public Audio audio;
    public AudioMixerItem videoEditorManager;
    public AudioMixerItem previewManager;

    public boolean isPlaying;
    public ArrayList selectedItems = new ArrayList<>();

    public final MutableLiveData statusLiveData = new MutableLiveData<>();
    /** The selected mixer item under the name the add-audio step sets it by. */
    public final MutableLiveData focusedMixerItem = statusLiveData;

    public final MutableLiveData progressLiveData = new MutableLiveData<>();

    /**
     * Starts with an empty list, so the sticker getters get an empty list rather than null until
     * items are posted.
     */
    public final MutableLiveData<ArrayList<FloatingItem>> itemsLiveData = new MutableLiveData<>(new ArrayList<>());

    public final MutableLiveData<ArrayList<FloatingItem>> errorLiveData = new MutableLiveData<>();

    public final MutableLiveData successLiveData = new MutableLiveData<>();

    public final L_2 singleEventLiveData = new L_2(1);
    // The video's trim range (a MediaMetadataHolder), watched by DispatchTask kind 3.
    public final L_2 trimRange = new L_2(0);

    public final MutableLiveData durationLiveData = new MutableLiveData<>();

    public final MutableLiveData positionLiveData = new MutableLiveData<>();

    /**
     * Stays -1 until an index is assigned.
     */
    public int selectedIndex = -1;

    public boolean isExporting;
    public ArrayList trackList = new ArrayList<>();
    public final MutableLiveData volumeLiveData = new MutableLiveData<>();
    // The video's volume under the name the volume dialog sets it by.
    public final MutableLiveData videoVolume = volumeLiveData;
    public final MutableLiveData speedLiveData = new MutableLiveData<>();

    /** The tracks the timeline starts from (the first audio, or those restored from saved state). */
    public ArrayList<AudioMixerItem> listAudioMixer = new ArrayList<>();

    /** The video and its tracks as last taken from the timeline, read by the text dialog. */
    public final MutableLiveData<VideoEditInfo> videoEditInfo = new MutableLiveData<>();

    /** The floating item being edited on the video (text or image sticker). */
    public final MutableLiveData<FloatingItem> selectedFloatingItem = new MutableLiveData<>();

    public EditVideoViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        new MutableLiveData<>();
    }

    /**
     * Returns a new list of only the ImageSticker entries, in list order. It is empty when
     * itemsLiveData holds null or has no image stickers. Changing it does not change
     * itemsLiveData.
     */
    public final ArrayList getImageStickers() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = (ArrayList) this.itemsLiveData.getValue();
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof ImageSticker) {
                    arrayList.add(next);
                }
            }
        }
        return arrayList;
    }

    /**
     * Same as getImageStickers, but keeps only TextSticker entries.
     */
    public final ArrayList getTextStickers() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = (ArrayList) this.itemsLiveData.getValue();
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof TextSticker) {
                    arrayList.add(next);
                }
            }
        }
        return arrayList;
    }

    /** The selected mixer item (statusLiveData) under the name the tool list reads. */
    public final MutableLiveData getSelectedItem() {
        return statusLiveData;
    }

    /** The selected track (videoEditorManager) under the name the tool list reads. */
    public final AudioMixerItem getCurrentAudio() {
        return videoEditorManager;
    }

    /** The loop flag of the selected track (progressLiveData, which the loop tool's button follows). */
    public final MutableLiveData getLoopLiveData() {
        return progressLiveData;
    }

    /** The image stickers (the sticker tool's items). */
    public final ArrayList<FloatingItem> getFirstTypeItems() {
        return getImageStickers();
    }

    /** The image stickers under the name the sticker panel reloads its list by. */
    public final ArrayList getFloatingItems() {
        return getImageStickers();
    }

    /** The text stickers (the text tool's items). */
    public final ArrayList<TextSticker> getSecondTypeItems() {
        return getTextStickers();
    }

    /**
     * Throws UninitializedPropertyAccessException if video was never assigned, instead of
     * returning null.
     */
    public final Video getVideo() {
        Video video = this.video;
        if (video != null) {
            return video;
        }
        Intrinsics.throwUninitializedPropertyAccessException("video");
        throw null;
    }
}

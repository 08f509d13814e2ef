/*
 * Adds two holders to LoadingViewModel for a sticker screen, one for the sticker list and one for
 * the selected sticker.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker;

import androidx.lifecycle.MutableLiveData;

import app.media.LoadingViewModel;

public final class StickerViewModel extends LoadingViewModel {
    public final MutableLiveData stickerLiveData = new MutableLiveData();
    public final MutableLiveData selectedStickerLiveData = new MutableLiveData();
}

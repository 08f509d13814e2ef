package com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker;

import androidx.lifecycle.M_2;

import app.media.LoadingViewModel;

/**
 * Holds the sticker list and the selected sticker.
 */
public final class StickerViewModel extends LoadingViewModel {
    public final M_2 stickerLiveData = new M_2();
    public final M_2 selectedStickerLiveData = new M_2();
}

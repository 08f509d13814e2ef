package com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.media.LoadingViewModel;

import text.TextProperties;
import text.TextStyle;

import app.sticker.BaseSticker;

/**
 * Holds the text settings of one page and mirrors each field into its own observable holder, so
 * views can watch them separately.
 */
public final class PageViewModel extends LoadingViewModel {
    public boolean firstLoad;
    public final MutableLiveData stateLive;
    public final Object media;
    public BaseSticker repository;
    public int currentIndex;
    public int pageCount;
    public TextProperties pageData;
    public final MutableLiveData titleLive = new MutableLiveData();
    public final MutableLiveData styleLive = new MutableLiveData();
    public final MutableLiveData sizeLive = new MutableLiveData();
    public final MutableLiveData colorLive = new MutableLiveData();
    public final MutableLiveData shadowLive = new MutableLiveData();
    public final MutableLiveData strokeColorLive = new MutableLiveData();
    public final MutableLiveData backgroundLive = new MutableLiveData();
    public final MutableLiveData opacityLive = new MutableLiveData();
    public final MutableLiveData flagLive = new MutableLiveData();
    public final MutableLiveData spacingLive = new MutableLiveData();
    public final MutableLiveData positionLive = new MutableLiveData();
    public final MutableLiveData visibleLive = new MutableLiveData();
    public final boolean editMode;
    public final int timeMax;

    public PageViewModel(SavedStateHandle savedStateHandle) {
        super();
        // Default text settings for a new page
        TextProperties textProperties = new TextProperties();
        textProperties.textSize = 14;
        textProperties.text = null;
        textProperties.textColor = -1;
        textProperties.strokeColor = 255;
        textProperties.background = 255;
        textProperties.opacity = 12;
        textProperties.offsetX = 0;
        textProperties.offsetY = 0;
        textProperties.visible = false;
        textProperties.shadowColor = -1;
        textProperties.spacing = 0;
        textProperties.padding = 4;
        textProperties.style = TextStyle.DEFAULT;
        this.pageData = textProperties;
        this.positionLive.getClass();
        // A missing or null edit_mode or time_max value makes the unboxing throw
        // NullPointerException, so both keys must be present.
        this.editMode = ((Boolean) savedStateHandle.get("edit_mode")).booleanValue();
        this.timeMax = ((Number) savedStateHandle.get("time_max")).intValue();
        this.media = savedStateHandle.get("media");
        this.firstLoad = true;
        this.stateLive = new MutableLiveData(Integer.valueOf(1));
    }

    /**
     * Keeps the passed object itself, not a copy, so later changes to it also change pageData.
     */
    public final void bindData(TextProperties textProperties) {
        this.pageData = textProperties;
        // A null text is published as an empty string, so title observers never receive null.
        this.titleLive.setValue(textProperties.text != null ? textProperties.text : "");
        this.styleLive.setValue(textProperties.style);
        this.sizeLive.setValue(Integer.valueOf(textProperties.textSize));
        this.colorLive.setValue(Integer.valueOf(textProperties.textColor));
        this.shadowLive.setValue(Integer.valueOf(textProperties.shadowColor));
        this.visibleLive.setValue(Boolean.valueOf(textProperties.visible));
        this.positionLive.setValue(textProperties.position);
        this.strokeColorLive.setValue(Integer.valueOf(textProperties.strokeColor));
        this.backgroundLive.setValue(Integer.valueOf(textProperties.background));
        this.opacityLive.setValue(Integer.valueOf(textProperties.opacity));
        this.flagLive.setValue(textProperties.flag);
        this.spacingLive.setValue(Integer.valueOf(textProperties.spacing));
    }
}

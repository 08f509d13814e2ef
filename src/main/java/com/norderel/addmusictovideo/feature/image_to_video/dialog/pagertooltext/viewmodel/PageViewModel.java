package com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel;

import androidx.lifecycle.M_2;
import androidx.lifecycle.Z_2;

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
    public final M_2 stateLive;
    public final Object media;
    public BaseSticker repository;
    public int currentIndex;
    public int pageCount;
    public TextProperties pageData;
    public final M_2 titleLive = new M_2();
    public final M_2 styleLive = new M_2();
    public final M_2 sizeLive = new M_2();
    public final M_2 colorLive = new M_2();
    public final M_2 shadowLive = new M_2();
    public final M_2 strokeColorLive = new M_2();
    public final M_2 backgroundLive = new M_2();
    public final M_2 opacityLive = new M_2();
    public final M_2 flagLive = new M_2();
    public final M_2 spacingLive = new M_2();
    public final M_2 positionLive = new M_2();
    public final M_2 visibleLive = new M_2();
    public final boolean editMode;
    public final int timeMax;

    public PageViewModel(Z_2 savedStateHandle) {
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
        this.editMode = ((Boolean) savedStateHandle.b("edit_mode")).booleanValue();
        this.timeMax = ((Number) savedStateHandle.b("time_max")).intValue();
        this.media = savedStateHandle.b("media");
        this.firstLoad = true;
        this.stateLive = new M_2(Integer.valueOf(1));
    }

    /**
     * Keeps the passed object itself, not a copy, so later changes to it also change pageData.
     */
    public final void bindData(TextProperties textProperties) {
        this.pageData = textProperties;
        // A null text is published as an empty string, so title observers never receive null.
        this.titleLive.j(textProperties.text != null ? textProperties.text : "");
        this.styleLive.j(textProperties.style);
        this.sizeLive.j(Integer.valueOf(textProperties.textSize));
        this.colorLive.j(Integer.valueOf(textProperties.textColor));
        this.shadowLive.j(Integer.valueOf(textProperties.shadowColor));
        this.visibleLive.j(Boolean.valueOf(textProperties.visible));
        this.positionLive.j(textProperties.position);
        this.strokeColorLive.j(Integer.valueOf(textProperties.strokeColor));
        this.backgroundLive.j(Integer.valueOf(textProperties.background));
        this.opacityLive.j(Integer.valueOf(textProperties.opacity));
        this.flagLive.j(textProperties.flag);
        this.spacingLive.j(Integer.valueOf(textProperties.spacing));
    }
}

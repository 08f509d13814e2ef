/*
 * Holds the text style edited on one page of a text tool dialog and exposes each property through
 * its own observable holder. The constructor reads the edit flag, time limit and media from the
 * saved state and starts from a fixed default style. bindData later swaps in another
 * TextProperties and pushes its values out, so observers show that page. pageData, textProperties
 * and currentStyle are assigned together in both places.
 */
package com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.media.LoadingViewModel;

import app.textstyle.TextProperties;
import app.textstyle.TextShadows;

import app.sticker.BaseSticker;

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
    public final MutableLiveData<Boolean> positionLive = new MutableLiveData<>();
    public final MutableLiveData visibleLive = new MutableLiveData();
    public final boolean editMode;
    public final int timeMax;
    // Names the dialog's pages read the same values by: textProperties and currentStyle always
    // hold pageData; the other holders are the ones above.
    public TextProperties textProperties;
    public TextProperties currentStyle;
    public final MutableLiveData textSizeData = sizeLive;
    public final MutableLiveData styleChanged = styleLive;
    public final MutableLiveData colorChanged = colorLive;
    public final int totalDuration;
    public final Object mediaSource;

    public PageViewModel(SavedStateHandle savedStateHandle) {
        super();
        // Default text settings for a new page
        TextProperties textProperties = new TextProperties();
        textProperties.textSize = 14;
        textProperties.fontPath = null;
        // As an Android ARGB colour int, -1 is opaque white; backgroundColor below starts with the
        // same value.
        textProperties.textColor = -1;
        textProperties.textAlpha = 255;
        textProperties.backgroundAlpha = 255;
        textProperties.padding = 12;
        textProperties.offsetX = 0;
        textProperties.offsetY = 0;
        textProperties.backgroundEnabled = false;
        textProperties.backgroundColor = -1;
        textProperties.cornerRadius = 0;
        textProperties.verticalPadding = 4;
        textProperties.shadow = TextShadows.DEFAULT;
        this.pageData = textProperties;
        this.textProperties = this.currentStyle = textProperties;
        this.positionLive.getClass();
        // edit_mode and time_max must be in the saved state: a missing key gives null, and the
        // cast and unboxing then throw NullPointerException, so the view model can't be built
        // without them.
        this.editMode = ((Boolean) savedStateHandle.get("edit_mode")).booleanValue();
        this.timeMax = ((Number) savedStateHandle.get("time_max")).intValue();
        this.media = savedStateHandle.get("media");
        // totalDuration and mediaSource are second names for timeMax and media, fixed at
        // construction.
        this.totalDuration = this.timeMax;
        this.mediaSource = this.media;
        this.firstLoad = true;
        // The state holder starts at 1 rather than empty, so an observer that attaches right away
        // receives 1.
        this.stateLive = new MutableLiveData(Integer.valueOf(1));
    }

    /**
     * Replaces the edited style and republishes every property; setValue has to run on the main
     * thread. Which holder carries what: shadowLive gets backgroundColor, visibleLive
     * backgroundEnabled, positionLive backgroundFull, strokeColorLive textAlpha, backgroundLive
     * backgroundAlpha, opacityLive padding, flagLive verticalPadding and spacingLive cornerRadius.
     */
    public final void bindData(TextProperties textProperties) {
        this.pageData = textProperties;
        this.textProperties = this.currentStyle = textProperties;
        // A null fontPath is published as an empty string, so title observers never get null from
        // here.
        this.titleLive.setValue(textProperties.fontPath != null ? textProperties.fontPath : "");
        this.styleLive.setValue(textProperties.shadow);
        this.sizeLive.setValue(Integer.valueOf(textProperties.textSize));
        this.colorLive.setValue(Integer.valueOf(textProperties.textColor));
        this.shadowLive.setValue(Integer.valueOf(textProperties.backgroundColor));
        this.visibleLive.setValue(Boolean.valueOf(textProperties.backgroundEnabled));
        this.positionLive.setValue(textProperties.backgroundFull);
        this.strokeColorLive.setValue(Integer.valueOf(textProperties.textAlpha));
        this.backgroundLive.setValue(Integer.valueOf(textProperties.backgroundAlpha));
        this.opacityLive.setValue(Integer.valueOf(textProperties.padding));
        this.flagLive.setValue(textProperties.verticalPadding);
        this.spacingLive.setValue(Integer.valueOf(textProperties.cornerRadius));
    }
}

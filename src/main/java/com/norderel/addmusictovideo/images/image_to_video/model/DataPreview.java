package com.norderel.addmusictovideo.images.image_to_video.model;

import app.media3.SlideEntry;
import app.sticker.VideoTextExport;

import com.norderel.addmusictovideo.model.Image;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a slideshow is made of: the images in order, the text layers exported as images, and the
 * theme whose transitions join the images. Passed to the export screen as a Serializable extra.
 */
public final class DataPreview implements Serializable {
    private final ArrayList<Image> images;
    private ArrayList<VideoTextExport> texts;
    private SlideEntry selectedTheme;

    public DataPreview(ArrayList<Image> images, ArrayList<VideoTextExport> texts, SlideEntry selectedTheme) {
        this.images = images;
        this.texts = texts;
        this.selectedTheme = selectedTheme;
    }

    // Default-argument mask: bit 2 gives an empty text list.
    public DataPreview(ArrayList<Image> images, ArrayList<VideoTextExport> texts, SlideEntry selectedTheme, int mask, DefaultConstructorMarker marker) {
        this(images, (mask & 2) != 0 ? new ArrayList<>() : texts, selectedTheme);
    }

    public final ArrayList<Image> getImages() {
        return this.images;
    }

    public final ArrayList<VideoTextExport> getTexts() {
        return this.texts;
    }

    public final void setTexts(ArrayList<VideoTextExport> texts) {
        this.texts = texts;
    }

    public final SlideEntry getSelectedTheme() {
        return this.selectedTheme;
    }

    public final void setSelectedTheme(SlideEntry selectedTheme) {
        this.selectedTheme = selectedTheme;
    }
}

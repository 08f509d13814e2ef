package com.norderel.addmusictovideo.model;

import J9.j_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Image must be Serializable too, or serializing a collection that holds images fails.
 */
public final class ImageCollection implements Serializable {
    private final ArrayList<Image> images;
    private final String name;

    public ImageCollection(String name, ArrayList<Image> images) {
        j_2.f(name, "name");
        j_2.f(images, "images");
        this.name = name;
        // The caller's list is kept as is, so later changes to it show through getImages.
        this.images = images;
    }

    public final ArrayList<Image> getImages() {
        return this.images;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "ImageCollection(collection='" + this.name + "', images=" + this.images + ")";
    }
}

/*
 * Named, serializable group of Image objects whose constructor throws on a null name or list. The
 * getter returns the very list passed in, so changes made through it are seen by every holder of
 * that list.
 */
package com.norderel.addmusictovideo.model;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;

public final class ImageCollection implements Serializable {
    private final ArrayList<Image> images;
    private final String name;

    public ImageCollection(String name, ArrayList<Image> images) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(images, "images");
        this.name = name;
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
        // The images part uses ArrayList's own toString, which prints each element.
        return "ImageCollection(collection='" + this.name + "', images=" + this.images + ")";
    }
}

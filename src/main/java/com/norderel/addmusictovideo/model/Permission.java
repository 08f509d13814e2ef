/*
 * Mutable record of three yes/no grants: audio, video and external storage, each changed on its
 * own through a getter and setter. The no-argument constructor passes mask 7 to the mask
 * constructor, so all three flags start false.
 */
package com.norderel.addmusictovideo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Permission {
    private boolean isAcceptedAudio;
    private boolean isAcceptedExternalStorage;
    private boolean isAcceptedVideo;

    public Permission() {
        this(false, false, false, 7, null);
    }

    public final boolean isAcceptedAudio() {
        return this.isAcceptedAudio;
    }

    public final boolean isAcceptedExternalStorage() {
        return this.isAcceptedExternalStorage;
    }

    public final boolean isAcceptedVideo() {
        return this.isAcceptedVideo;
    }

    public final void setAcceptedAudio(boolean isAcceptedAudio) {
        this.isAcceptedAudio = isAcceptedAudio;
    }

    public final void setAcceptedExternalStorage(boolean isAcceptedExternalStorage) {
        this.isAcceptedExternalStorage = isAcceptedExternalStorage;
    }

    public final void setAcceptedVideo(boolean isAcceptedVideo) {
        this.isAcceptedVideo = isAcceptedVideo;
    }

    /**
     * Parameter order is audio, video, storage, which differs from the field order; positional
     * callers must follow the parameter order.
     */
    public Permission(boolean isAcceptedAudio, boolean isAcceptedVideo, boolean isAcceptedExternalStorage) {
        this.isAcceptedAudio = isAcceptedAudio;
        this.isAcceptedVideo = isAcceptedVideo;
        this.isAcceptedExternalStorage = isAcceptedExternalStorage;
    }

    // Default-arguments constructor: each bit of mask picks the default value for one parameter
    public Permission(boolean isAcceptedAudio, boolean isAcceptedVideo, boolean isAcceptedExternalStorage, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, forcing audio and external storage to false while
        // keeping the given video flag; the marker is never read.
        this((mask & 1) != 0 ? false : isAcceptedAudio, (mask & 2) != 0 ? false : isAcceptedVideo, (mask & 4) != 0 ? false : isAcceptedExternalStorage);
    }
}

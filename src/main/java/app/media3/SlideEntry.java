/*
 * Holds one slide: its position, image path, order, duration, a keepAudio flag, a mutable selected
 * flag and its transition list. The list comes from a Function0 supplier, such as a
 * TransitionGroup or TransitionSubGroup constant, invoked once in the constructor.
 */
package app.media3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.imagepreview.DefaultMusic;

import java.io.Serializable;
import java.util.ArrayList;

import com.norderel.addmusictovideo.images.image_to_video.lib.TransitionType;

public final class SlideEntry implements Serializable {

    public final int position;

    public final String imagePath;

    public final int order;

    public final int duration;

    public final boolean keepAudio;

    public boolean selected;

    public final ArrayList transitions;

    public SlideEntry(int position, String imagePath, int order, DefaultMusic defaultMusic, int duration, boolean keepAudio, Function0 transitions, int mask) {
        Intrinsics.checkNotNullParameter(imagePath, "image");
        Intrinsics.checkNotNullParameter(defaultMusic, "defaultMusic");

        // Default-argument mask: bit 0x10 resets duration, bit 0x20 resets keepAudio
        int resolvedDuration = (mask & 16) != 0 ? 0 : duration;
        // For example, mask 48 (0x30) yields duration 0 and keepAudio false whatever was passed,
        // while mask 0 keeps both arguments.
        boolean resolvedKeepAudio = (mask & 32) != 0 ? false : keepAudio;
        this.position = position;
        this.imagePath = imagePath;
        this.order = order;
        this.duration = resolvedDuration;
        this.keepAudio = resolvedKeepAudio;
        this.selected = false;
        // The supplier's result is cast to ArrayList, so a supplier returning another type throws
        // ClassCastException here.
        this.transitions = (ArrayList) transitions.invoke();
    }

    // The transitions under the name the frame builder reads them by.
    public final ArrayList<TransitionType> getEffects() {
        return this.transitions;
    }
}

/*
 * Holds one emoji sticker set as a serializable value: a path, a representative entry name, a list
 * of emoji strings and a VIP flag. The primary constructor and every setter reject null through
 * Kotlin's Intrinsics checks, so the object-valued fields are never null after construction.
 * getStickerPath builds a path from emojiPath and a representative name, and the overload takes
 * that name from its argument instead of the field.
 */
package com.norderel.addmusictovideo.images.image_to_video.model;

import kotlin.jvm.internal.Intrinsics;
import app.ffmpeg.FFmpegCommands;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.mbridge.msdk.foundation.d.a.b_2;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public final class EmojiSticker implements Serializable {

    private ArrayList<String> emojis;
    private String emojiPath;
    private boolean isVip;
    private String represent;

    public EmojiSticker(String emojiPath, String represent, ArrayList<String> emojis, boolean isVip) {
        Intrinsics.checkNotNullParameter(emojiPath, "emojiPath");
        Intrinsics.checkNotNullParameter(represent, "represent");
        Intrinsics.checkNotNullParameter(emojis, "emojis");
        this.emojiPath = emojiPath;
        this.represent = represent;
        this.emojis = emojis;
        this.isVip = isVip;
    }

    // Default-argument constructor: bit 4 defaults emojis, bit 8 defaults isVip.
    public EmojiSticker(String emojiPath, String represent, ArrayList emojis, boolean isVip, int mask, DefaultConstructorMarker marker) {
        // For example, mask 12 sets both bits and gives an empty list and false whatever was
        // passed, while mask 0 keeps all four arguments.
        this(emojiPath, represent, (mask & 4) != 0 ? new ArrayList() : emojis, (mask & 8) != 0 ? false : isVip);
    }

    public final String getEmojiPath() {
        return this.emojiPath;
    }

    public final ArrayList<String> getEmojis() {
        return this.emojis;
    }

    public final String getRepresent() {
        return this.represent;
    }

    public final String getStickerPath() {
        return FFmpegCommands.concat("file:///android_asset/", this.emojiPath, this.represent);
    }

    public final String getStickerPath(String represent) {
        Intrinsics.checkNotNullParameter(represent, "represent");
        // Uses the argument in place of the stored represent field, so the object itself is left
        // unchanged.
        return b_2.j(this.emojiPath, represent);
    }

    public final boolean isVip() {
        return this.isVip;
    }

    public final void setEmojiPath(String emojiPath) {
        Intrinsics.checkNotNullParameter(emojiPath, "<set-?>");
        this.emojiPath = emojiPath;
    }

    public final void setEmojis(ArrayList<String> emojis) {
        Intrinsics.checkNotNullParameter(emojis, "<set-?>");
        this.emojis = emojis;
    }

    public final void setRepresent(String represent) {
        Intrinsics.checkNotNullParameter(represent, "<set-?>");
        this.represent = represent;
    }

    public final void setVip(boolean isVip) {
        this.isVip = isVip;
    }
}

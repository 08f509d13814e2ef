/*
 * Immutable, serializable value holding a music entry's id, name resource, url and duration;
 * equality, hashing and the text form are all built from those four fields.
 */
package app.imagepreview;


import kotlin.jvm.internal.Intrinsics;
import app.ffmpeg.FFmpegCommands;

import java.io.Serializable;

public final class DefaultMusic implements Serializable {
    public final int id;
    public final int nameRes;
    public final String url;
    public final int duration;

    public DefaultMusic(int id, int nameRes, String url, int duration) {
        this.id = id;
        this.nameRes = nameRes;
        this.url = url;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false without reading any field.
        if (!(other instanceof DefaultMusic)) return false;
        DefaultMusic music = (DefaultMusic) other;
        if (id != music.id) return false;
        if (nameRes != music.nameRes) return false;
        // url is the only reference field; Intrinsics.areEqual compares it so that two null urls
        // count as equal instead of throwing.
        if (!Intrinsics.areEqual(url, music.url)) return false;
        if (duration != music.duration) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields equals uses, starting from id's hash with 31 as the
        // multiplier and adding duration's hash last.
        int result = Integer.hashCode(id);
        return Integer.hashCode(duration) + com.mbridge.msdk.foundation.d.a.b_2.c(
                com.mbridge.msdk.foundation.d.a.b_2.b(nameRes, result * 31, 31), 31, url);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultMusic(id=");
        sb.append(id);
        sb.append(", nameRes=");
        sb.append(nameRes);
        sb.append(", url=");
        sb.append(url);
        sb.append(", duration=");
        return FFmpegCommands.appendAndBuild(sb, duration, ")");
    }
}

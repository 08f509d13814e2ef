/*
 * Serializable holder for one export request: the text overlays, the total time, the image URLs
 * and the audio URL, compared field by field in equals.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;

import app.sticker.VideoTextExport;

import java.io.Serializable;
import java.util.ArrayList;

public final class QuaveRioInfo implements Serializable {
    public ArrayList<VideoTextExport> videoTextExports;
    public int totalTime;
    public ArrayList imagesUrl;
    public String audioUrl;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuaveRioInfo)) {
            return false;
        }
        QuaveRioInfo quaveRioInfo = (QuaveRioInfo) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so null fields
        // still compare without throwing.
        if (!Intrinsics.areEqual(this.videoTextExports, quaveRioInfo.videoTextExports)
                || this.totalTime != quaveRioInfo.totalTime
                || !Intrinsics.areEqual(this.imagesUrl, quaveRioInfo.imagesUrl)
                || !Intrinsics.areEqual(this.audioUrl, quaveRioInfo.audioUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on videoTextExports, imagesUrl and audioUrl directly,
        // so all three must be non-null. totalTime and the videoTextExports hash times 31 go
        // through b_2.b before imagesUrl and audioUrl are folded in with factor 31.
        return this.audioUrl.hashCode()
                + ((this.imagesUrl.hashCode()
                        + com.mbridge.msdk.foundation.d.a.b_2.b(
                                this.totalTime, this.videoTextExports.hashCode() * 31, 31))
                        * 31);
    }

    @Override
    public final String toString() {
        return "QuaveRioInfo(videoTextExports="
                + this.videoTextExports
                + ", toTalTime="
                + this.totalTime
                + ", imagesUrl="
                + this.imagesUrl
                + ", audioUrl="
                + this.audioUrl
                + ")";
    }
}

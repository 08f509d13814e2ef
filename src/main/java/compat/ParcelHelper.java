/*
 * Reads the cut video info from an intent with the class-typed getParcelableExtra overload, which
 * Android offers from API 33 on.
 */
package compat;

import android.content.Intent;

import com.norderel.addmusictovideo.model.CutVideoInfo;

/**
 * Typed parcelable extras (API 33 and later).
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static CutVideoInfo getCutVideoInfoExtra(Intent intent) {
        return intent.getParcelableExtra("com.norderel.addmusictovideo.export_video.video_cutter.EXTRA_CUT_VIDEO_INFO", CutVideoInfo.class);
    }
}

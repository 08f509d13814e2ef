package app.math;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.math.MathKt;

/**
 * Rounding and interpolation helpers, the Hilt entry point lookup, and the start of the video
 * editor.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    /** The value fraction of the way from start to end. */
    public static int lerp(float fraction, int start, int end) {
        return start + MathKt.roundToInt(fraction * (end - start));
    }

    /** EntryPointAccessors.fromApplication. */
    public static Object entryPoint(Context context, Class entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }

    /** Opens the video editor on the video with the audio (EXTRA_VIDEO, EXTRA_AUDIO). */
    public static void startEditVideo(Context context, Parcelable audio, Parcelable video) {
        Intent intent = new Intent().setClassName(context, "com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity");
        intent.putExtra("EXTRA_AUDIO", audio);
        intent.putExtra("EXTRA_VIDEO", video);
        context.startActivity(intent);
    }

    /** The same start of the editor under the name the record-for-video step (GarsaTecTask kind 1) uses. */
    public static void handleSelectedAudio(Context context, Parcelable audio, Parcelable video) {
        startEditVideo(context, audio, video);
    }
}

package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.room.util.CursorUtil;

/**
 * Small static helpers the screens share: toasts, precondition checks, dp to px, cursor columns.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(int resId, Context context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId, Fragment fragment) {
        showToast(resId, fragment.requireContext());
    }

    public static void showToast(int resId, Dialog dialog) {
        showToast(resId, dialog.getContext());
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId, Context context) {
        showToast(resId, context);
    }

    public static void showMessage(int resId, Context context) {
        showToast(resId, context);
    }

    /** Tells the callback (Boolean) whether the audio's file is still on the device. */
    public static void checkPlayable(com.norderel.addmusictovideo.model.Playable audio, kotlin.jvm.functions.Function1 callback) {
        callback.invoke(new java.io.File(audio.getPlayableUrl()).exists());
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean argument, String message) {
        if (!argument) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** The gap around each tab of the main screen's tab row: 4dp. */
    public static int getTabMargin(Context context) {
        return dpToPx(context, 4);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Makes the folder (and its parents) if it is missing. */
    public static void ensureDirectory(java.io.File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Tells callback whether the video file has a sound track (ExportPelroLinActivity converts only then). */
    public static void runWith(com.norderel.addmusictovideo.model.Video video, kotlin.jvm.functions.Function1 callback) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        boolean hasAudio;
        try {
            retriever.setDataSource(video.getUrl());
            hasAudio = "yes".equals(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
        } catch (RuntimeException e) {
            hasAudio = false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        callback.invoke(hasAudio);
    }

    /** Tells callback whether the audio's file can be read (ExportGarsaTecActivity cuts only then). */
    public static void fetchAudio(Object audio, kotlin.jvm.functions.Function1 callback) {
        boolean readable;
        try {
            // Audio's url (the model is read through its getter, as this holder builds before it).
            readable = new java.io.File((String) audio.getClass().getMethod("getUrl").invoke(audio)).canRead();
        } catch (ReflectiveOperationException | RuntimeException e) {
            readable = false;
        }
        callback.invoke(readable);
    }

    /** The same read check for the edited video before its export (ExportEditVideoActivity). */
    public static void checkFile(com.norderel.addmusictovideo.model.Video video, kotlin.jvm.functions.Function1 callback) {
        fetchAudio(video, callback);
    }

    /** fetchAudio under the names the editor's tools call it by (the audio's file read check). */
    public static void loadAudio(Object audio, kotlin.jvm.functions.Function1 callback) {
        fetchAudio(audio, callback);
    }

    /** fetchAudio under the name the cut screen's save calls it. */
    public static void observe(Object audio, kotlin.jvm.functions.Function1 callback) {
        fetchAudio(audio, callback);
    }

    public static void processAudio(Object audio, kotlin.jvm.functions.Function1 callback) {
        fetchAudio(audio, callback);
    }
}

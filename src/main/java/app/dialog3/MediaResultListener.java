package app.dialog3;

import android.os.Parcelable;

import java.io.File;

/**
 * Receives either a produced file with an accompanying long value, or a parcelable result.
 */
public interface MediaResultListener {
    void onFileReady(File file, long value);

    void onResult(Parcelable parcelable);

    /** The options sheet's delete choice, under the name it calls: the same as onResult. */
    default void onItemSelected(Parcelable parcelable) {
        onResult(parcelable);
    }
}

/*
 * Static helpers with no shared state between them. One looks up a child view through
 * ViewBindings, two check indexes and throw IndexOutOfBoundsException naming the numbers at fault,
 * one searches an int range, and one closes a stream, logging an IOException instead of throwing
 * it.
 */
package shared;

import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small shared helpers: binding lookups, index checks, a range search and a quiet close.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Returns the index unchanged when 0 <= index < size, so the call can wrap an expression; with
     * size 3, index 3 throws.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }

    /**
     * Half-open range: toIndex equal to size passes, so [0, 0) is accepted on an empty list, while
     * toIndex below fromIndex throws.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException("range [" + fromIndex + ", " + toIndex + ") out of size " + size);
        }
    }

    /** Index of value in values[start, end), or -1. */
    public static int binarySearch(int[] values, int value, int start, int end) {
        // Scans element by element, so values need not be sorted; with start >= end it returns -1
        // at once, and with duplicates the first match wins.
        for (int i = start; i < end; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null closeable is skipped; an IOException is logged and swallowed, and other exceptions
     * pass through.
     */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}

package app.billing;

import java.util.ArrayDeque;

/** A pool of released write locks, reused by the lock table; kind picks the role. */
public final class ImagePickerAdapter {
    public final int kind;
    public final Object pool = new ArrayDeque<>();

    public ImagePickerAdapter(int kind) {
        this.kind = kind;
    }
}

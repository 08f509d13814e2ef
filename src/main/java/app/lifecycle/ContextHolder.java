/*
 * A singleton slot that holds an application Context for shared access.
 */
package app.lifecycle;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    public Context appContext;
}

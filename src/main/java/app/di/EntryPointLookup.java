package app.di;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

/** Entry points of the app component, reached from any context. */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    /** EntryPointAccessors.fromApplication. */
    public static Object get(Context context, Class<?> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}

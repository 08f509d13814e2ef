// Stand-in for Meta Audience Network (com.facebook.ads): hands out a loader whose media view part shows nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DynamicLoaderFactory {
    private static final DynamicLoader LOADER = () -> (constructorParams, mediaView) -> {
    };

    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        return LOADER;
    }
}

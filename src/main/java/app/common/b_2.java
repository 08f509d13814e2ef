package app.common;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Holder of a screen's DI component (p), as the app's Hilt bases implement it; Hilt's runtime
 * reaches it as generatedComponent().
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object p();

    @Override
    default Object generatedComponent() {
        return p();
    }
}

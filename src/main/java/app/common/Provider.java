package app.common;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies an object on demand. What is returned depends on the implementation. Screens return
 * their DI component, which Hilt's runtime reaches as generatedComponent().
 */
public interface Provider extends GeneratedComponentManager<Object> {
    Object provide();

    @Override
    default Object generatedComponent() {
        return provide();
    }
}

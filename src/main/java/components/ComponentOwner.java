package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A screen that holds its DI component; its injector reaches it as provide().
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
    default Object provide() {
        return generatedComponent();
    }
}

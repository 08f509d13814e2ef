/*
 * Provider that makes a new RetainedLifecycleImpl on each get. DependencyHolder wraps it in
 * DoubleCheck, so each holder gets only one.
 */
package app.di2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ObjectProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}

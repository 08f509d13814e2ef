/*
 * Wraps this fragment's context in a Hilt component context, builds a FragmentComponentManager
 * lazily and starts component initialization once per instance when the fragment attaches.
 * getContext and both onAttach overloads go through ensureComponentContext, which builds the
 * wrapper from the host context the first time it finds none. onGetLayoutInflater clones the
 * inflater onto a wrapper tied to this fragment, so views it inflates see that wrapper as their
 * context. generatedComponent uses double-checked locking on componentLock and the volatile
 * componentManager, so threads racing on the first call end up sharing one manager.
 */
package app.audio.select;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.di2.FragmentComponent;
import app.media.InitLoggingFragment;
import app.util.TimeFormatter;

public abstract class HiltComponentFragment<T extends ViewBinding> extends InitLoggingFragment<T> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked read in generatedComponent sees a fully built manager without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final, so every thread creating componentManager locks the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Null until ensureComponentContext first finds a host context; after that it is what
     * getContext returns.
     */
    public ContextWrapper componentContext;
    /**
     * Set from the host context in ensureComponentContext; when true, getContext builds and
     * returns the wrapper even while super.getContext() is null.
     */
    public boolean disableGetContext;
    /**
     * Lets only the first attach, through either overload, run component initialization.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the flag is off; every other
        // call builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to TimeFormatter.createViewModelFactory, and
        // whatever that returns becomes this fragment's ViewModel factory.
        return TimeFormatter.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext runs: the condition holds on first attach (wrapper
        // still null) or when the existing wrapper's activity is the one now attaching.
        ContextWrapper contextWrapper = this.componentContext;
        i2.e_2.h(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureComponentContext();
        if (!this.injected) {
            // The flag is set before initialize is called, so a second attach or a re-entrant call
            // skips initialization.
            this.injected = true;
            // On first attach this call may create componentManager.
            WriterContext entryPoint = (WriterContext) this.generatedComponent();
            InjectHelperEntryPoint fragment = (InjectHelperEntryPoint) this;
            ((FragmentComponent) entryPoint).parentComponent.initialize();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            WriterContext entryPoint = (WriterContext) this.generatedComponent();
            InjectHelperEntryPoint fragment = (InjectHelperEntryPoint) this;
            ((FragmentComponent) entryPoint).parentComponent.initialize();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone keeps the framework inflater's settings but inflates against a context wrapper
        // built for this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked check skips synchronization once the manager exists; the second check inside
        // the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Does work only while componentContext is null, so the wrapper and disableGetContext are
     * fixed by the first call that runs with it unset.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = F_2.J(super.getContext());
        }

    }
}

/*
 * Supplies Hilt component plumbing for a dialog fragment. It lazily builds a
 * FragmentComponentManager under a lock, wraps the fragment's context and layout inflater with the
 * manager's context wrapper, and runs a one-time injection step on the first attach. initComponent
 * creates that wrapper; both onAttach overloads call it, and getContext calls it before returning
 * the wrapper. The Activity overload also checks that a repeated attach uses the same activity.
 */
package app.quaverio;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.work.F_2;

import app.media.ResizableDialogFragment;
import app.util.TimeFormatter;

public abstract class ComponentFragmentBase<T extends ViewBinding> extends ResizableDialogFragment<T> implements GeneratedComponentManager {

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection step runs at most once per instance.
     */
    public boolean injected = false;
    public ContextWrapper componentManager;
    public boolean componentReady;

    @Override
    public final Context getContext() {
        // This returns null only when the base context is null and componentReady is false; in
        // every other case it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.componentReady) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (!this.injected) {
            this.injected = true;
            // The casts require the component to be a QuaveRioPageComponent and this fragment to
            // be a TrimDialogFragment; getClass amounts to a null check, and no fields are set
            // here.
            QuaveRioPageComponent entryPoint = (QuaveRioPageComponent) generatedComponent();
            TrimDialogFragment fragment = (TrimDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponent() {
        // The wrapper is built once, and later calls keep the first one.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentReady = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The check passes on the first attach, before any wrapper exists, or when the wrapper's
        // activity is the one now attaching; the result goes to i2.e_2.h together with the
        // message.
        boolean z = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        i2.e_2.h(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        if (!this.injected) {
            this.injected = true;
            QuaveRioPageComponent entryPoint = (QuaveRioPageComponent) generatedComponent();
            TrimDialogFragment fragment = (TrimDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the read outside the lock skips locking once the manager exists,
        // and the second read inside the lock stops two threads from each building one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }
}

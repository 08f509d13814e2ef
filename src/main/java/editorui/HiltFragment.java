/*
 * Gives a fragment a Hilt component and context. initContext wraps the base context once, and
 * getContext returns that wrapper. Both onAttach overloads run initContext and inject at most
 * once, guarded by the injected flag. provide creates the FragmentComponentManager on first use.
 * onAttach casts this to EditVideoFragment, so any other subclass fails there with a
 * ClassCastException.
 */
package editorui;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.work.F_2;

import app.media.InitLoggingFragment;

import app.common.Provider;

import app.billing.ToastUtils;

import app.di2.FragmentComponent;


import app.util.TimeFormatter;

public abstract class HiltFragment<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
    /**
     * Volatile so that the double-checked locking in provide never publishes a partly built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Holds F_2.J's result for the base context. getContext still returns the wrapper when the
     * base context is null and this flag is true.
     */
    public boolean contextFlag;
    /**
     * Set before injecting, so the second onAttach overload for the same attach skips injection.
     */
    public boolean injected;
    public final Object lock;

    public HiltFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    public final void initContext() {
        // Runs only the first time; later calls keep the first wrapper even if the base context
        // changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);

            context = super.getContext();
            this.contextFlag = F_2.J(context);
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this reports null, as a detached fragment
        // would.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return TimeFormatter.wrapViewModelFactory(this, defaultFactory);
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX, super.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity. Injection may therefore already be done by the time the guard below runs.
        super.onAttach(context);
        initContext();
        if (!injected) {
            this.injected = true;
            EntryPoint entryPoint = (EntryPoint) provide();
            EditVideoFragment fragment = (EditVideoFragment) this;
            ((FragmentComponent) entryPoint).activityComponent.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper's activity is this same activity.
        // A wrapper built for a different activity fails the check.
        boolean check = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);
        ToastUtils.checkState(check,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        if (!this.injected) {
            this.injected = true;
            EntryPoint entryPoint = (EntryPoint) provide();
            EditVideoFragment fragment = (EditVideoFragment) this;
            ((FragmentComponent) entryPoint).activityComponent.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component-aware context instead of the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager (double-checked locking) and returns its component.
    @Override
    public final Object provide() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

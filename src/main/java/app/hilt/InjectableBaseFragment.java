/*
 * Base for view-binding fragments that take part in Hilt injection. getContext returns a
 * FragmentComponentManager context wrapper, which ensureComponentManager creates lazily; a
 * separate wrapper is made around the layout inflater for cloning it. generatedComponent builds
 * the FragmentComponentManager once, under a lock. Both onAttach overloads run the injection step,
 * and injectionDone limits it to the first of them.
 */
package app.hilt;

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

public abstract class InjectableBaseFragment<T extends ViewBinding> extends app.media.InitLoggingFragment<T> implements GeneratedComponentManager {
    public boolean injected;
    public boolean injectionDone;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager; componentLock guards the second check.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    public final void ensureComponentManager() {
        // Created on the first call and kept for later ones. injected is computed at the same
        // moment from the base context.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = F_2.J(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null. Unless injected was set earlier, callers then
        // get null, as they would from a plain unattached fragment.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Context wrapper returned by getContext; null until ensureComponentManager runs.
     */
    public ContextWrapper componentManager;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a component-aware wrapper context instead of
        // the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // When the host is an activity, Fragment.onAttach(Context) calls onAttach(Activity), so
        // the overload below can run inside this call before the check that follows.
        super.onAttach(context);
        ensureComponentManager();
        // Both overloads reach this point; the flag keeps the injection below to once per fragment
        // instance.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // Injects the fragment through its generated component
        MainTabsAdapter mainTabsAdapter = (MainTabsAdapter) generatedComponent();
        TextStyleFragment textStyleFragment = (TextStyleFragment) this;
        ((FragmentComponent) mainTabsAdapter).parentComponent.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The condition holds when no wrapper exists yet, or when the wrapper's activity is the
        // one now attaching. It is false only when the fragment re-attaches to a different
        // activity.
        i2.e_2.h(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        MainTabsAdapter mainTabsAdapter = (MainTabsAdapter) generatedComponent();
        TextStyleFragment textStyleFragment = (TextStyleFragment) this;
        ((FragmentComponent) mainTabsAdapter).parentComponent.get();
    }

    public InjectableBaseFragment() {
        this.injectionDone = false;
    }
}

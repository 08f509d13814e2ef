/*
 * Hilt-style fragment base that lazily creates one FragmentComponentManager, wraps the host
 * context in a component context and injects dependencies once per instance. Both onAttach
 * overloads call super first so super.getContext() is set, then build the wrapper through
 * ensureComponentContext and inject behind the injected flag. getContext and onGetLayoutInflater
 * then hand that wrapper to callers and inflated views.
 */
package app.screens;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import di.FragmentComponentImpl;

import fragmentbase.BaseFragment;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so the double-checked locking in generatedComponent hands a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false; otherwise
        // the wrapper is built on demand.
        if (super.getContext() != null || this.contextInjected) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Dependencies are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            // The casts require this instance to be an ImageBackgroundFragment; any other subclass
            // gets a ClassCastException here.
            ImageBackgroundFragment_GeneratedInjector injector = (ImageBackgroundFragment_GeneratedInjector) generatedComponent();
            ImageBackgroundFragment fragment = (ImageBackgroundFragment) this;
            ((FragmentComponentImpl) injector).parentComponent.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper context makes views inflated by this fragment
        // resolve the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so two racing threads create at most one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Built only once; later attaches reuse the first wrapper and keep the first
        // contextInjected value.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one
        // being attached now, as the message requires.
        i2.e_2.h(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ImageBackgroundFragment_GeneratedInjector injector = (ImageBackgroundFragment_GeneratedInjector) generatedComponent();
            ImageBackgroundFragment fragment = (ImageBackgroundFragment) this;
            ((FragmentComponentImpl) injector).parentComponent.inject();
        }
    }
}

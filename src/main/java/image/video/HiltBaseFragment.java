/*
 * Base dialog fragment that gives its subclass a Hilt component. It wraps the host context in a
 * FragmentComponentManager context wrapper, builds the component manager lazily, and runs
 * injection once when attached. getContext, both onAttach overloads and the inflater path all rely
 * on initComponentManager, so the wrapper is created once and reused. The injected flag stops the
 * two onAttach overloads from injecting twice.
 */
package image.video;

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

import app.media.ResizableDialogFragment;

import app.billing.e_2;


public abstract class HiltBaseFragment<T extends ViewBinding> extends ResizableDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, created by the first initComponentManager call and returned
     * by getContext.
     */
    public ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * volatile makes the lazily created manager visible to other threads once assigned, which the
     * unlocked first check in generatedComponent depends on.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attachment the super context is null and contextReady is false, so null is
        // returned instead of building a wrapper around nothing.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        // The casts require the component to be a VideoComponent and this fragment to be a
        // QuaveRioDialogFragment. Any other subclass throws ClassCastException here.
        VideoComponent injector = (VideoComponent) generatedComponent();
        QuaveRioDialogFragment fragment = (QuaveRioDialogFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper context, so views inflated by this fragment
        // receive the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper; contextReady is taken from the base context at
        // that moment and is not refreshed later.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The check passes on first attach, when no wrapper exists yet, or when the new activity
        // is the one behind the existing wrapper.
        e_2.h(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        VideoComponent injector = (VideoComponent) generatedComponent();
        QuaveRioDialogFragment fragment = (QuaveRioDialogFragment) this;
        injector.getClass();
    }

    /** The binding under the name the change-music dialog's observer (CallbackLambda kind 5) uses. */
    public final ViewBinding viewBinding() {
        return getBinding();
    }
}

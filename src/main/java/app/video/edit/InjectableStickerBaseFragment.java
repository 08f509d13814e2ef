/*
 * Base for Hilt-injected dialog fragments: inject wraps the base context once in a
 * FragmentComponentManager wrapper, p() builds the generated component on first request, and
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory expose the wrapper and
 * the factory to the framework. Both onAttach overloads call inject, and whichever runs first does
 * the injection step. That step casts the component to StickerInjectionComponent and this to
 * StickerFragment, so any other subclass throws ClassCastException on attach.
 */
package app.video.edit;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.work.F_2;

import app.media.ResizableDialogFragment;

import app.util.TimeFormatter;

import app.billing.e_2;


import app.common.b_2;

public abstract class InjectableStickerBaseFragment<T extends ViewBinding> extends ResizableDialogFragment<T> implements b_2 {
    /**
     * Lock object for the one-time build of componentManagerLazy.
     */
    public final Object componentLock;
    /**
     * Wrapped context handed out by getContext, built by the first inject call and kept from then
     * on.
     */
    public ContextWrapper componentManager;
    /**
     * Stored by inject from F_2.J; when true, getContext returns the wrapper even if the base
     * context has become null.
     */
    public boolean injected;
    /**
     * Set on the first attach so the injection step never repeats.
     */
    public boolean injectedFlag = false;
    /**
     * Volatile, so a manager built under the lock on one thread is seen fully built by others.
     */
    public volatile FragmentComponentManager componentManagerLazy;

    public InjectableStickerBaseFragment() {
        componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and inject never set injected; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        inject();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models for this fragment are made through the factory
        // TimeFormatter.getFragmentFactory returns, built around the default one.
        return TimeFormatter.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            // A null component fails at getClass(), a wrong type at the cast, so errors show at
            // the first attach.
            StickerInjectionComponent generatedComponent = (StickerInjectionComponent) p();
            StickerFragment stickerFragment = (StickerFragment) this;
            generatedComponent.getClass();

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component context wrapper, so inflated views get that
        // wrapper instead of the plain context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object p() {
        // Checked outside the lock for speed and again inside it, so two threads never build two
        // FragmentComponentManager instances.
        if (componentManagerLazy == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManagerLazy == null) {
                    componentManagerLazy = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerLazy.generatedComponent();
    }

    public final void inject() {
        if (componentManager == null) {
            Context contextSuper = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(contextSuper, this);
            injected = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentManager;
        // Passes when nothing was wrapped yet or the wrapper's activity is the one now attaching;
        // otherwise it fails with the message shown.
        e_2.h(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            StickerInjectionComponent generatedComponent = (StickerInjectionComponent) p();
            StickerFragment stickerFragment = (StickerFragment) this;
            generatedComponent.getClass();

        }
    }
}

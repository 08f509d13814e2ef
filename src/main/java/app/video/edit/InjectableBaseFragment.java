/*
 * Base for Hilt-injected dialog fragments: it wraps the fragment's context in a
 * FragmentComponentManager wrapper, builds the generated component lazily in p(), and hands both
 * to the framework through getContext, onGetLayoutInflater and the view-model factory. inject
 * fills the wrapper once, and both onAttach overloads call it before asking p() for the component.
 * The first attach then runs the injection step, which casts this to TimeAdjustDialog, so any
 * other subclass throws ClassCastException on attach.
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

public abstract class InjectableBaseFragment<T extends ViewBinding> extends ResizableDialogFragment<T> implements b_2 {
    /**
     * Guards the one-time creation of componentManagerLazy in p().
     */
    public final Object componentLock;
    public volatile FragmentComponentManager componentManagerLazy;
    /**
     * The wrapped context that getContext returns; set by the first inject call and never
     * replaced.
     */
    public ContextWrapper componentManager;
    /**
     * Result of F_2.J on the base context, stored by inject; while true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean injected;
    /**
     * Makes the injection step in onAttach run only on the first attach, whichever overload comes
     * first.
     */
    public boolean injectedFlag = false;

    public InjectableBaseFragment() {
        componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !injected) {
            return null;
        }
        inject();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory through TimeFormatter.getFragmentFactory, so view models made
        // for this fragment go through that helper.
        return TimeFormatter.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            // The component cast, the cast of this and getClass() make the first attach throw if
            // the component is null or is not an InjectionComponent.
            InjectionComponent generatedComponent = (InjectionComponent) p();
            TimeAdjustDialog timeAdjustDialog = (TimeAdjustDialog) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);

        // Views inflated for this fragment see a component context wrapper rather than the plain
        // base context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object p() {
        // Double-checked lock. The field is volatile, so a FragmentComponentManager built on one thread is seen whole
        // by others, and only one is ever created.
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
        // Fails with the given message when the fragment, already wrapped for one activity, is
        // attached to a different one.
        e_2.h(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            InjectionComponent generatedComponent = (InjectionComponent) p();
            TimeAdjustDialog timeAdjustDialog = (TimeAdjustDialog) this;
            generatedComponent.getClass();

        }
    }
}

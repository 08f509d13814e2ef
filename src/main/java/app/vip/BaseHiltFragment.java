/*
 * Connects a view-binding fragment to Hilt by lazily building one FragmentComponentManager per
 * instance and wrapping the host context and layout inflater with component-aware wrappers.
 * provide() creates the manager under componentLock using double-checked locking. getContext() and
 * both onAttach overloads call initializeComponentContext() first, so the wrapper exists before
 * the injection step reads the component. The injected flag is set before provide() runs, so the
 * injection step runs at most once even when both onAttach overloads fire for the same attach.
 */
package app.vip;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import app.billing.ToastUtils;
import app.common.Provider;
import app.media.BaseVmFragment;
import androidx.viewbinding.ViewBinding;
import app.util.TimeFormatter;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseVmFragment<T> implements Provider {
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;
    /**
     * Marked volatile so the unlocked read in provide() never sees a partly constructed manager
     * written by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public ContextWrapper componentManager;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // The outer check skips the lock on every call after creation. The inner check stops two
        // threads that both saw null from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates views against a clone of the inflater whose context is the Hilt wrapper, so
        // views created by this fragment see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and then reused. Because it is cached, the activity check in
        // onAttach(Activity) is what catches a later attach to a different activity.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = F_2.J(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless disableGetContext was set. Otherwise it
        // returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Setting the flag first means a second onAttach call skips this block.
        if (!this.injected) {
            this.injected = true;
            ComponentHost host = (ComponentHost) this.provide();
            VipFragment fragment = (VipFragment) this;
            // The injector is resolved and checked; nothing is set on the fragment.
            host.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        boolean sameActivity;
        // The check fails only when a wrapper already exists and belongs to another activity. On
        // the first attach the wrapper is still null, so the check passes.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // The cached wrapper is never rebuilt, so reattaching to a new activity would keep serving
        // the old one's context.
        ToastUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ComponentHost host = (ComponentHost) this.provide();
            VipFragment fragment = (VipFragment) this;
            // The injector is resolved and checked; nothing is set on the fragment.
            host.getClass();
        }

    }
}

/*
 * Base fragment that wraps its context for component lookup, builds its component lazily and runs
 * field injection once on attach. The two attach overloads both wrap the context first and then
 * inject, and the injected flag stops the second call from repeating the work. getContext and the
 * layout inflater hand out the wrapped context rather than the raw one.
 */
package app.ui;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import app.media.BaseVmFragment;
import app.common.Provider;
import app.di2.FragmentComponent;
import app.billing.ToastUtils;

import app.ads.consent.AdConfig;


import androidx.viewbinding.ViewBinding;

import app.util.TimeFormatter;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseVmFragment<T>
        implements Provider {
    /**
     * Created on the first provide call. Being volatile lets the double-checked locking there
     * publish a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public boolean contextInjected;

    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Before attach, with the flag unset, there is no context to wrap, so null is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextOnce();
        return componentContext;
    }

    /**
     * Passes this fragment and the default factory to TimeFormatter.createFactory; view models are
     * created through whatever factory it returns.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return TimeFormatter.createFactory(this, defaultFactory);
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set before the wrapper is built.
        super.onAttach(context);
        initContextOnce();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context makes views inflated by this fragment
        // receive that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object provide() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the fragment's context once for component lookup.
    public final void initContextOnce() {
        // Guarded on null so repeated attach or getContext calls reuse the first wrapper.
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
            // The flag takes the result of F_2.J on the base context, and getContext reads it.
            contextInjected = F_2.J(super.getContext());
        }
    }

    // Injects the dialog's dependencies a single time.
    public final void inject() {
        if (!injected) {
            // Set before the component lookup, so a failure partway through is not retried on a
            // later attach.
            injected = true;
            BottomPlayAudioFragment component = (BottomPlayAudioFragment) provide();
            ((ExitAppDialogFragment) this).nativeAdHelper = ((FragmentComponent) component).activityComponent.getNativeAdHelper();
            AdConfig adConfig = (AdConfig) ((FragmentComponent) component).singletonComponent.adConfigProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context ctx = componentContext;
        // With no wrapper yet, any activity passes. Otherwise the new activity must be the one the
        // existing wrapper was built from, and the check is given false when it differs.
        boolean sameActivity = ctx == null || FragmentComponentManager.findActivity(ctx) == activity;
        ToastUtils.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextOnce();
        inject();
    }
}

/*
 * Base fragment that sets up Hilt injection. It wraps the fragment's context and layout inflater
 * in FragmentComponentManager context wrappers and lazily creates one FragmentComponentManager. On
 * first attach it fetches the generated component and initializes its activityComponent. Both
 * onAttach overloads call initContext before that step, and the injected flag limits it to one run
 * per instance. The default ViewModel factory is routed through TimeFormatter.createInternal.
 */
package app.quaverio.preview;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import app.common.Provider;
import app.di2.FragmentComponent;
import app.media.InitLoggingFragment;

import dagger.hilt.internal.Preconditions;


import androidx.viewbinding.ViewBinding;

import app.util.TimeFormatter;

public abstract class HiltBaseFragment<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {

    /**
     * This field is volatile so that the unlocked null check in provide sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public ContextWrapper componentContext;
    /**
     * It is set from F_2.J in initContext. When true, getContext still returns the wrapper after
     * super.getContext() has become null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and contextReady is false. Otherwise the
        // wrapper is created if needed and returned in place of the raw context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createInternal(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            PreviewComponent entryPoint = (PreviewComponent) provide();
            // This cast requires the subclass to be PreviewFragment. Any other subclass throws
            // ClassCastException on first attach.
            PreviewFragment fragment = (PreviewFragment) this;
            ((FragmentComponent) entryPoint).activityComponent.initialize();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper hiltContext = componentContext;
        // Throws when a wrapper from an earlier attach belongs to a different activity. A first
        // attach, with no wrapper yet, always passes.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity , "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            PreviewComponent entryPoint = (PreviewComponent) provide();
            PreviewFragment fragment = (PreviewFragment) this;
            ((FragmentComponent) entryPoint).activityComponent.initialize();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater= super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper context means views inflated for this fragment
        // receive the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager once, using double-checked locking.
    @Override
    public final Object provide() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void initContext() {
        // The check makes this run once, so later calls keep the first wrapper even if the host
        // context changes.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = F_2.J(super.getContext());
        }
    }
}

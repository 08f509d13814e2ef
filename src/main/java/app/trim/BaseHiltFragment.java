/*
 * Provides Hilt injection plumbing for a view-binding fragment. It wraps the fragment's context in
 * a component-aware wrapper, builds the generated component on first request, and runs a one-time
 * injection step when the fragment is attached. getContext, both onAttach overloads and
 * onGetLayoutInflater all use the wrapper that initComponentContext creates. The injected flag is
 * shared by both onAttach overloads, so the injection step runs once.
 */
package app.trim;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.work.F_2;

import app.media.BaseVmFragment;
import app.util.TimeFormatter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseVmFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, the base context is null. Null is returned then, unless an earlier
        // initComponentContext call set contextInjected.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Both casts require the object to be a TrimAudioFragment whose component is a
            // TrimAudioFragmentInjector. Any other subclass fails here with ClassCastException.
            TrimAudioFragmentInjector injector = (TrimAudioFragmentInjector) generatedComponent();
            TrimAudioFragment trimAudioFragment = (TrimAudioFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the component wrapper as their context
        // instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once, on first use.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // The wrapper is built once. Later attaches keep the first wrapper, and the activity check
        // in onAttach(Activity) compares against it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.componentContext;
        // A repeat attach passes only if it is to the activity the existing wrapper already points
        // at.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        if (!injected) {
            injected = true;
            TrimAudioFragmentInjector injector = (TrimAudioFragmentInjector) generatedComponent();
            TrimAudioFragment trimAudioFragment = (TrimAudioFragment) this;
            injector.getClass();
        }
    }
}

/*
 * Gives a binding-based fragment a context and inflater wrapped for its Hilt component, and builds
 * that component lazily under a lock. Both onAttach overloads first create the wrapped context,
 * then run the injection step once, guarded by a flag. The Activity overload also rejects
 * reattachment to a different activity. getContext hands out the wrapper rather than the base
 * context.
 */
package app.hilt;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.work.F_2;

import app.common.Provider;
import app.di2.FragmentComponent;
import app.media.InitLoggingFragment;
import app.billing.ToastUtils;
import app.util.TimeFormatter;

/** Base fragment that sets up its Hilt component and injects itself on attach. */
public abstract class HiltDialogFragmentBase<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
    /**
     * Created on the first initializeContext call and reused after that.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in provide sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stores the result of F_2.J on the base context, taken when the wrapper is created;
     * getContext relies on it.
     */
    public boolean hasParentContext;
    /**
     * Shared by both onAttach overloads so that the injection step runs only once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null comes back only when the base context is null and the flag is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is set before initializeContext wraps
        // it.
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            BlankFragmentInjector injector = (BlankFragmentInjector) provide();
            // The cast only checks that this instance is the injected fragment type.
            BlankFragment fragment = (BlankFragment) this;
            ((FragmentComponent) injector).singletonComponent.provideDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper built around the default inflater for this fragment.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final Object provide() {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // check is repeated inside so only one manager is built.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity;
        // otherwise it fails with the given message.
        ToastUtils.checkState(
                hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        if (!injected) {
            injected = true;
            // The cast result is passed to provideDependency on the singleton component of the
            // fragment component.
            BlankFragmentInjector injector = (BlankFragmentInjector) provide();
            BlankFragment fragment = (BlankFragment) this;
            ((FragmentComponent) injector).singletonComponent.provideDependency();
        }
    }
}

/*
 * Wraps this fragment's context and inflater for its Hilt component, and creates the component
 * manager on first use through double-checked locking. Either onAttach overload creates the
 * wrapper and then runs the FontSizeFragment injection step once, tracked by a flag. The Activity
 * overload first checks that any existing wrapper belongs to the activity being attached.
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
public abstract class HiltFragmentBase<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
    /**
     * Null until initializeContext runs, and never replaced after that.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread skipping the lock in provide still sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds F_2.J of the base context, recorded together with the wrapper; it lets getContext keep
     * returning the wrapper.
     */
    public boolean hasParentContext;
    /**
     * Guards against injecting twice when both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the recorded flag is false.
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
        // The base attach must finish first, because initializeContext reads super.getContext.
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            FontSizeFragmentInjector injector = (FontSizeFragmentInjector) provide();
            // The cast only checks that this instance is the injected fragment type.
            FontSizeFragment fragment = (FontSizeFragment) this;
            ((FragmentComponent) injector).singletonComponent.provideDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The default inflater is cloned onto a component wrapper, so inflated views resolve this
        // fragment's component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final Object provide() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // stops two threads from each building one.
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
        // Fails with the message when the existing wrapper resolves to an activity other than the
        // one now attaching.
        ToastUtils.checkState(
                hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        if (!injected) {
            injected = true;
            // The provided component is cast to the injector type, and its singleton component's
            // provideDependency is called once.
            FontSizeFragmentInjector injector = (FontSizeFragmentInjector) provide();
            FontSizeFragment fragment = (FontSizeFragment) this;
            ((FragmentComponent) injector).singletonComponent.provideDependency();
        }
    }
}

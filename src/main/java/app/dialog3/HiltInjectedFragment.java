/*
 * Base fragment that plugs a Hilt component into the fragment lifecycle. Both onAttach overloads
 * wrap the host context in a component context and run a one-time injection. getContext and
 * onGetLayoutInflater hand out that wrapped context, and provide lazily creates the
 * FragmentComponentManager whose component supplies the injected SharedPrefs. The default
 * ViewModel factory is wrapped through TimeFormatter.
 */
package app.dialog3;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.Provider;
import app.media.BaseVmFragment;
import app.util.TimeFormatter;
import di.FragmentComponentImpl;
import app.prefs.SharedPrefs;
import validation.StateChecks;
import app.prefs.SharedPrefs;
import com.google.common.base.Preconditions;
import androidx.viewbinding.ViewBinding;

public abstract class HiltInjectedFragment<T extends ViewBinding> extends BaseVmFragment<T> implements Provider {
    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        final Context baseContext = super.getContext();
        // Null is returned only while no base context exists and hasCustomContext is false;
        // otherwise the wrapper is created if needed and returned.
        if (baseContext == null && !hasCustomContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean hasCustomContext;

    public final void initComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context
        // changed, which is why onAttach(Activity) checks the activity.
        if (componentContext == null) {
            Context parent = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parent, HiltInjectedFragment.this);
            hasCustomContext = androidx.work.F_2.J(super.getContext());
        }
    }

    /**
     * Declared volatile so that the double-checked creation in provide publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object provide() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.componentContext;
        // Once a wrapper exists, its activity must be the one now being attached; re-attaching to
        // a different activity fails this check.
        StateChecks.checkState(current == null || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injectionDone = false;

    public final void injectIfNeeded() {
        // The flag is set before injecting, so injection is attempted at most once per instance,
        // even though both onAttach overloads call this.
        if (!injectionDone) {
            injectionDone = true;
            // The cast requires this instance to be a RateDialogFragment; its sharedPref is taken
            // from the app component's provider.
            RateDialogInjector injector = (RateDialogInjector) provide();
            ((RateDialogFragment) this).sharedPref =
                    (SharedPrefs) ((FragmentComponentImpl) injector).appComponent.sharedPrefsProvider.get();
        }
    }
}

/*
 * Supplies the dependency-injection plumbing for a fragment whose view binding type is T. The host
 * context is wrapped once by FragmentComponentManager, and both getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views see the fragment component. provide()
 * lazily builds one FragmentComponentManager shared by every caller. Either onAttach overload runs
 * injection, and the injectedOnAttach flag keeps it to one run per instance.
 */
package app.media.timeline;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import androidx.viewbinding.ViewBinding;

import app.billing.ToastUtils;

import app.common.Provider;

import di.FragmentComponentImpl;

import app.util.TimeFormatter;

import app.media.InitLoggingFragment;


public abstract class HiltFragmentBase<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
    public ContextWrapper componentManager;
    public boolean injected;
    /**
     * Volatile because provide() uses double-checked locking, so a thread that skips the lock
     * still sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    /**
     * Builds the wrapper only while it is null, so later calls do nothing. The flag from F_2.J is
     * taken from the base context at that same moment.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = F_2.J(super.getContext());
        }
    }

    @Override
    public final Object provide() {
        // The first check avoids locking once the manager exists. The second check, under
        // componentLock, stops two racing threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is no base context and the flag is false. Otherwise it
        // returns the cached wrapper, creating it on first use.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // The check fails only when a wrapper already exists and its activity differs from the one
        // now attaching, that is, when the same instance is attached to a second activity.
        ToastUtils.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads can run for one attach, and this flag keeps injection to the
        // first of them. The casts assume the component implements PlayerFragmentInjector and this
        // instance is a PlayerFragment, and they throw ClassCastException otherwise.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            PlayerFragmentInjector injector = (PlayerFragmentInjector) provide();
            PlayerFragment fragment = (PlayerFragment) this;
            ((FragmentComponentImpl) injector).appComponent.prepare();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so views inflated through it resolve the
        // same component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject only once per fragment instance
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            PlayerFragmentInjector injector = (PlayerFragmentInjector) provide();
            PlayerFragment fragment = (PlayerFragment) this;
            ((FragmentComponentImpl) injector).appComponent.prepare();
        }
    }
}

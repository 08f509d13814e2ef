/*
 * Base dialog fragment that connects Hilt to its subclasses. It wraps the fragment's context and
 * layout inflater, wraps the default ViewModel factory, and builds the fragment component on
 * demand. provide() creates the FragmentComponentManager once and returns its generated component.
 * Both onAttach overloads make sure the context wrapper exists and then run a one-time injection
 * step guarded by the injected flag.
 */
package app.convert;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.viewbinding.ViewBinding;
import androidx.work.F_2;

import app.common.Provider;
import app.billing.ToastUtils;
import app.media.BaseVmFragment;
import app.util.TimeFormatter;

public abstract class InjectableDialogFragment<T extends ViewBinding> extends BaseVmFragment<T> implements Provider {
    /**
     * Holds the result of F_2.J on the base context. It is computed at the same moment the wrapper
     * is created.
     */
    public boolean componentContextReady;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked null check in provide sees a manager that is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override // app.common.Provider
    public final Object provide() {
        // Double-checked locking: the first check skips the lock once a manager exists, and the
        // second check inside the lock ensures two racing threads create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach there is no base context, so this returns null unless the wrapper was
        // already marked ready.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built only once, and later calls keep the first one. This is why
            // onAttach checks that the activity has not changed.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = F_2.J(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // If the fragment is attached again to an activity other than the one its existing wrapper
        // belongs to, checkState fails with this message.
        ToastUtils.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag limits injection to one run even when both onAttach overloads are called for
        // the same attach.
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) provide();
            ConvertFileDialog dialog = (ConvertFileDialog) this;
            // getClass() only null-checks the entry point returned by provide.
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over the Hilt context wrapper, so views inflated by this fragment
        // see that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) provide();
            ConvertFileDialog dialog = (ConvertFileDialog) this;
            entryPoint.getClass();
        }
    }
}

/*
 * Hilt base for AudioFadeFragment: it supplies a component-aware context wrapper, layout inflater
 * and default view model factory, and runs injection once on attach. provide() creates the
 * component manager lazily with double-checked locking. initContextWrapper creates the context
 * wrapper once, and getContext and both onAttach overloads then reuse it. Attach handling casts
 * this to AudioFadeFragment, so no other subclass can attach.
 */
package app.fade;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.billing.ToastUtils;
import app.common.Provider;
import app.media.BaseVmFragment;
import app.util.TimeFormatter;

public abstract class InjectedFragment<T extends ViewBinding> extends BaseVmFragment<T> implements Provider {
    public boolean contextChecked;
    public ContextWrapper contextWrapper;
    /**
     * volatile, so the unlocked null check in provide() sees a fully built manager set by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Runs its body only once, so later calls keep the first wrapper and the first
        // contextChecked result.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = F_2.J(super.getContext());
        }
    }

    @Override
    public final Context getContext()
    {
        // Returns null only when the base fragment has no context and contextChecked is false.
        // Otherwise it returns the wrapper, creating it here if needed, in place of the base
        // context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through TimeFormatter.getFragmentFactory, and that call's
        // result becomes the default factory for view model lookups on this fragment.
        return TimeFormatter.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // The condition passes on a first attach with no wrapper. After that, the existing wrapper
        // must resolve to the same activity, because a retained fragment would otherwise keep a
        // wrapper bound to an old activity.
        ToastUtils.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to one run even when both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            // Injection only resolves the component; there are no members to set.
            AudioFadeFragment_GeneratedInjector injector = (AudioFadeFragment_GeneratedInjector) provide();
            AudioFadeFragment fragment = (AudioFadeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment's component
        // instead of the plain inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AudioFadeFragment_GeneratedInjector injector = (AudioFadeFragment_GeneratedInjector) provide();
            AudioFadeFragment fragment = (AudioFadeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object provide() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads from both creating one.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}

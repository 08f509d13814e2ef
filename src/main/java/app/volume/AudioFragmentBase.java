/*
 * Base for a fragment whose Context, layout inflater and ViewModel factory go through Hilt's
 * FragmentComponentManager. The first call to getContext or to either onAttach runs
 * initComponentManager, which wraps the host context once, and getContext then returns that
 * wrapper instead of the raw context. provide creates the component holder once under a lock. Both
 * onAttach overloads fetch the component through provide, but only on the first attach, because
 * injectedFlag is set then.
 */
package app.volume;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import androidx.viewbinding.ViewBinding;

import app.billing.ToastUtils;

import app.common.Provider;


import app.media.BaseVmFragment;

import app.util.TimeFormatter;

public abstract class AudioFragmentBase<T extends ViewBinding> extends BaseVmFragment<T> implements Provider {
    /**
     * Created once by initComponentManager. A later onAttach compares it against the incoming
     * activity.
     */
    public ContextWrapper componentManager;
    public boolean injected;
    public boolean injectedFlag = false;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object lock = new Object();

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. Unless injected was set earlier, callers get
        // null rather than a wrapper around null.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Runs only once, so later calls keep the first wrapper even if the host context changes.
        // That is why onAttach(Activity) checks the activity.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // On a repeat attach, the existing wrapper must resolve to the same activity. A fragment
        // reattached to a different activity fails this check.
        ToastUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Injection runs only once per instance
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        BottomPlayAudioFragment_GeneratedInjector bottomPlayAudioFragment_GeneratedInjector = (BottomPlayAudioFragment_GeneratedInjector) provide();
        AudioVolumeFragment audioVolumeFragment = (AudioVolumeFragment) this;
        bottomPlayAudioFragment_GeneratedInjector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        BottomPlayAudioFragment_GeneratedInjector bottomPlayAudioFragment_GeneratedInjector = (BottomPlayAudioFragment_GeneratedInjector) provide();
        AudioVolumeFragment audioVolumeFragment = (AudioVolumeFragment) this;
        bottomPlayAudioFragment_GeneratedInjector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt fragment wrapper, so views inflated by this fragment get
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object provide() {
        // Double-checked locking on a volatile field. The outer check skips the lock once the
        // holder exists, and the inner check stops two threads from both creating it.
        if (this.generatedComponentHolder == null) {
            synchronized (this.lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }
}

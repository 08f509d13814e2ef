/*
 * Base for a resizable dialog fragment whose Context, inflater and ViewModel factory are routed
 * through Hilt's FragmentComponentManager. initComponentManager builds one context wrapper on
 * first use from getContext or onAttach, and getContext returns that wrapper afterwards. provide
 * creates the component holder once under a lock. Both onAttach overloads use provide to fetch the
 * entry point only on the first attach, which injectedFlag records.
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


import app.media.ResizableDialogFragment;

import app.util.TimeFormatter;

public abstract class VideoFragmentBase<T extends ViewBinding> extends ResizableDialogFragment<T> implements Provider {
    /**
     * Built once by initComponentManager. It is checked against the activity if onAttach runs
     * again.
     */
    public ContextWrapper componentManager;
    public boolean injected;
    public boolean injectedFlag = false;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object lock = new Object();

    @Override
    public final Context getContext() {
        // While no host context exists and injected is false, this returns null instead of
        // wrapping a null context.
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
        // Only the first call creates the wrapper. Later calls keep it, which is why
        // onAttach(Activity) verifies that the activity is unchanged.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // On a repeat attach, the existing wrapper must resolve to the same activity. Reattaching
        // a retained dialog to a new activity fails here.
        ToastUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Injection runs only once per instance
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        VideoVolumeEntryPoint videoVolumeEntryPoint = (VideoVolumeEntryPoint) provide();
        VideoVolumeFragment videoVolumeFragment = (VideoVolumeFragment) this;
        videoVolumeEntryPoint.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        VideoVolumeEntryPoint videoVolumeEntryPoint = (VideoVolumeEntryPoint) provide();
        VideoVolumeFragment videoVolumeFragment = (VideoVolumeFragment) this;
        videoVolumeEntryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated for this dialog receive the Hilt fragment wrapper
        // as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object provide() {
        // Double-checked locking: the unlocked read of the volatile field skips the lock once the
        // holder exists, and the locked recheck stops a second holder from being created.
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

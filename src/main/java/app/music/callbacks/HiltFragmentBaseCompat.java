/*
 * Gives GroupFragment a Hilt-managed context and one-time injection, like HiltFragmentBase, but
 * writes the injection step inline in each onAttach overload. Both overloads create the
 * FragmentContextWrapper once. Then, guarded by injectionDone, they cast p() to
 * GroupFragmentInjector and the instance to GroupFragment. getContext and onGetLayoutInflater hand
 * out wrapper contexts, p builds the FragmentComponentManager lazily under componentLock, and the
 * default view model factory goes through TimeFormatter.fixViewModelFactory.
 */
package app.music.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.media.InitLoggingFragment;

import app.common.b_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.billing.ToastUtils;

import app.util.TimeFormatter;

import androidx.viewbinding.ViewBinding;

import app.di2.FragmentComponent;

public abstract class HiltFragmentBaseCompat<T extends ViewBinding> extends InitLoggingFragment<T> implements b_2 {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    /**
     * volatile, so the unlocked first check in p sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set before the casts, so a later attach does not retry injection even if a cast threw.
     */
    public boolean injectionDone = false;

    // Returns null while the fragment is not attached yet.
    @Override
    public final Context getContext() {
        // Null comes back only when the raw context is missing and contextReady is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.fixViewModelFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created first, so it exists before p() and the injection below run.
        initComponentContext();
        // Runs the component injection only once.
        if (!injectionDone) {
            injectionDone = true;
            // These casts require p() to be a GroupFragmentInjector and the instance to be a
            // GroupFragment, so any other subclass would hit a ClassCastException here.
            GroupFragmentInjector injector = (GroupFragmentInjector) p();
            GroupFragment groupFragment = (GroupFragment) this;
            ((FragmentComponent) injector).activityComponent.createNativeAdFactory();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper context gives every view inflated through this inflater the
        // Hilt-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object p() {
        // Double-checked locking: the inner check stops two threads that both saw null from each
        // creating a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initComponentContext() {
        // Only the first call creates the wrapper; later calls keep it.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet or when it belongs to the activity now attaching;
        // otherwise ToastUtils.checkState reports the message shown.
        ToastUtils.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // This is the same guarded block as in onAttach(Context), so whichever overload runs first
        // performs the injection.
        if (!injectionDone) {
            injectionDone = true;
            GroupFragmentInjector injector = (GroupFragmentInjector) p();
            GroupFragment groupFragment = (GroupFragment) this;
            ((FragmentComponent) injector).activityComponent.createNativeAdFactory();
        }
    }
}

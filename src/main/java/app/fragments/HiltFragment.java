/*
 * An abstract Hilt-enabled base for dialog fragments bound to a ViewBinding. It wraps the
 * fragment's context in a FragmentComponentManager context wrapper, builds the generated component
 * lazily and injects the shared-preferences field once on attach. Both onAttach overloads call
 * ensureComponentManager before injectOnce, so the wrapper exists before the component is first
 * used. getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups
 * resolve through the Hilt component.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import androidx.viewbinding.ViewBinding;
import app.prefs.SharedPrefs;
import app.di2.FragmentComponent;
import app.media.ResizableDialogFragment;
import app.billing.ToastUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment<T extends ViewBinding> extends ResizableDialogFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean hasInjectedContext;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, when there is no base context and none has been recorded, null is
        // returned, as a plain fragment would return.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes inflated views receive the Hilt context
        // instead of the bare one.
        ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile field ensures that a thread which
        // sees it non-null also sees a fully built manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        // The wrapper is made once and reused on later attaches, which is why onAttach(Activity)
        // checks that it still points at the same activity.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = F_2.J(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag keeps the field from being assigned twice when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            FragmentsComponent provided = (FragmentsComponent) this.generatedComponent();
            ((QualityPickerFragment) this).sharedPref = (SharedPrefs) ((FragmentComponent) provided).appComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails at once if a retained fragment is attached to a different activity than the one
        // its wrapper was built for.
        ToastUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}

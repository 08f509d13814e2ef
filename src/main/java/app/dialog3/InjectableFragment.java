/*
 * Hilt wiring for a view-bound fragment. It lazily creates one FragmentComponentManager, wraps the
 * base context in a Hilt fragment context wrapper, and runs its entry-point step once, on the
 * first attach. getContext, both onAttach overloads and onGetLayoutInflater all go through
 * initContextWrapper, so the wrapper exists before anything reads it, and the injected flag stops
 * a second attach from repeating the step. The default ViewModel factory is replaced by Hilt's
 * fragment factory, which wraps the one the base class supplies.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.di2.FragmentComponent;
import app.media.BaseVmFragment;
import app.prefs.SharedPrefs;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<T extends ViewBinding> extends BaseVmFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * This field is volatile so that the double-checked locking in generatedComponent hands other
     * threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * This field holds whether FragmentGetContextFix reports the fix as disabled. When it is true,
     * getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean hasOuterContext;
    public ViewComponentManager.FragmentContextWrapper injectionContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once, so later calls keep the first one. onAttach(Activity) checks
     * for this case.
     */
    public final void initContextWrapper() {
        if (this.injectionContext == null) {
            Context super_context = super.getContext();
            this.injectionContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super_context, this);
            this.hasOuterContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // The base context is null before attach and after detach. Null is returned only in that
        // case and only when hasOuterContext is false.
        if (super.getContext() == null && !this.hasOuterContext) {
            return null;
        }
        initContextWrapper();
        return this.injectionContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.injectionContext;
        // Reattaching to an activity other than the one the wrapper was made for is rejected. A
        // first attach always passes, because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component, cast through ActivityEntryPoint and FragmentComponent, reaches the
        // singleton SharedPrefs provider. The cast on the next line requires the concrete fragment
        // to be a PermissionFragment.
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
        PermissionFragment fragment = (PermissionFragment) this;
        SharedPrefs prefs = (SharedPrefs) ((FragmentComponent) entryPoint).singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // This does the same entry-point step as the Activity overload, but without checking that
        // the activity matches.
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
        PermissionFragment fragment = (PermissionFragment) this;
        SharedPrefs prefs = (SharedPrefs) ((FragmentComponent) entryPoint).singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context wrapper tied to this fragment rather
        // than the plain base context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}

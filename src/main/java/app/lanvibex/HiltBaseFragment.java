/*
 * Base for Hilt-injected dialog fragments. The host context is wrapped once with
 * FragmentComponentManager, and that wrapper is what getContext and the layout inflater hand out.
 * Injection runs once, from whichever onAttach runs first. provide() builds one
 * FragmentComponentManager on first use and returns its generated component.
 */
package app.lanvibex;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import app.billing.ToastUtils;
import app.common.Provider;
import app.prefs.SharedPrefs;
import app.di2.FragmentComponent;
import app.util.TimeFormatter;
import app.media.ResizableDialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<T extends ViewBinding> extends ResizableDialogFragment<T> implements Provider {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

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
    public final Context getContext() {
        // Before attach, super.getContext() is null, so null is returned unless contextReady was
        // already set by an earlier wrap.
        if (super.getContext() == null && !contextReady) return null;
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() {
        // The wrapper is built only once; later attaches reuse it, which is why onAttach(Activity)
        // compares its activity with the new one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The condition holds when there is no wrapper yet or the wrapper's activity is the one
        // now attaching.
        ToastUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    public final void injectOnce() {
        // The flag keeps injection to one run, because both onAttach overloads call this and the
        // Context overload's super call also reaches the Activity overload.
        if (!injected) {
            injected = true;
            // The component and this fragment are cast to SelectMusicFragment types, so only that
            // subclass can be injected here.
            SelectMusicFragmentInjector injector = (SelectMusicFragmentInjector) provide();
            SelectMusicFragment fragment = (SelectMusicFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            // Resolved from the singleton component but not used further
            SharedPrefs sharedDependency = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
            fragment.setDependency(component.activityComponent.provideDependency());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater builds views with the Hilt context wrapper instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

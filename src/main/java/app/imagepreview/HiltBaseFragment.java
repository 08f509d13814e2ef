/*
 * Base fragment that supplies its subclass with a dependency-injection component. It wraps the
 * host context in a component-aware context, builds the component manager lazily under a lock, and
 * injects shared preferences on the first attach. getContext, the layout inflater and the
 * view-model factory all go through that wrapper, so they rely on onAttach having run
 * ensureContext.
 */
package app.imagepreview;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import app.media.InitLoggingFragment;

import app.di2.FragmentComponent;


import app.prefs.SharedPrefs;

public abstract class HiltBaseFragment<T extends ViewBinding> extends InitLoggingFragment<T> implements GeneratedComponentManager {
    /**
     * Created once by ensureContext and kept for the fragment's lifetime; getContext hands out
     * this wrapper, not the raw host context.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextReady;
    /**
     * Taken only while the manager is first created; the volatile field lets every later read skip
     * the lock.
     */
    public final Object generatedComponentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the superclass has no context, and null is returned unless contextReady
        // was already set.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or when the wrapper belongs to the
        // activity now attaching; its message covers a fragment reattached to a different
        // activity.
        i2.e_2.h(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the component context so views inflated by this fragment see
        // the same wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock stops two threads that both saw null from each
        // building a manager.
        if (generatedComponentManager == null) {
            synchronized (generatedComponentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only together with the first wrapper, so it reflects the context seen at
            // the first attach.
            contextReady = F_2.J(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // Inject only on the first attach
            injected = true;
            // Both onAttach overloads call this, so the flag keeps injection to one run. It is set
            // before the work, so a failure below is not retried. The casts require this instance
            // to be an QuaveRioFragment; any other subclass throws ClassCastException here.
            ImagePreviewComponent injector = (ImagePreviewComponent) generatedComponent();
            QuaveRioFragment fragment = (QuaveRioFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            fragmentComponent.activityComponent.initialize();
            fragment.sharedPref = (SharedPrefs) fragmentComponent.appComponent.sharedPrefsProvider.get();
        }
    }
}

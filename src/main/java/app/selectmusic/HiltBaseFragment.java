/*
 * Wires Hilt field injection into a view-binding fragment. On attach it wraps the host context in
 * a FragmentComponentManager context wrapper and then injects fields once. getContext and the
 * layout inflater hand out that wrapper, so views inflated here see it. The component manager is
 * built lazily and at most once. inject casts this to SelectMusicFragment, so only that subclass
 * can use this base.
 */
package app.selectmusic;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.di2.FragmentComponent;

import app.media.InitLoggingFragment;

import app.prefs.SharedPrefs;

import app.billing.e_2;


public abstract class HiltBaseFragment<T extends ViewBinding> extends InitLoggingFragment<T> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Decides whether getContext may still return the wrapper while the fragment has no host
     * context.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach this returns null unless disableGetContextFix is set; otherwise it returns
        // the wrapper, building it on first use.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context this_apply) {
        super.onAttach(this_apply);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater consumer = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the Hilt wrapper so views inflated by this fragment resolve
        // through its component.
        return consumer.cloneInContext(FragmentComponentManager.createContextWrapper(consumer, this));
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile: the unlocked read sees a fully built FragmentComponentManager, and the locked
        // re-check keeps two threads from creating two.
        Object result = this.componentManager;
        if (result == null) {
            synchronized (this.componentManagerLock) {
                result = this.componentManager;
                if (result == null) {
                    FragmentComponentManager calculation = new FragmentComponentManager(this);
                    result = calculation;
                    this.componentManager = calculation;
                }
            }
        }
        return ((FragmentComponentManager) result).generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads disableGetContextFix; later calls keep
        // both, since nothing here clears componentContext.
        if (this.componentContext == null) {
            Context invoke = super.getContext();
            ContextWrapper this$0 = FragmentComponentManager.createContextWrapper(invoke, this);
            this.componentContext = this$0;
            this.disableGetContextFix = F_2.J(super.getContext());
        }
    }

    // Field injection, done once per instance.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast both to the injector interface and to
            // FragmentComponent, whose providers fill the fields.
            SelectMusicFragment_GeneratedInjector provider = (SelectMusicFragment_GeneratedInjector) generatedComponent();
            SelectMusicFragment this_apply = (SelectMusicFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) provider;
            // The activity component is initialised before the app-level sharedPrefProvider is
            // read.
            fragmentComponent.activityComponent.ensureInitialized();
            this_apply.sharedPref = (SharedPrefs) fragmentComponent.appComponent.sharedPrefProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity this_apply) {
        super.onAttach(this_apply);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet, or when the wrapper's activity is this
        // same activity; it is passed along with the message.
        boolean invoke = hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == this_apply;
        e_2.h(invoke, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

/*
 * Base for a view-binding fragment that gets its dependencies from a Dagger Hilt
 * FragmentComponentManager. On attach, initializeComponent builds a context wrapper around the
 * host context once, then injectIfNeeded resolves the component through provide and assigns fields
 * of SelectMusicFragment. getContext and onGetLayoutInflater hand out wrapped contexts instead of
 * the bare host context, and the view model factory goes through ViewModelFactories. Both onAttach
 * overloads run the same two steps, and the null check and the injectedFlag guard stop repeated
 * calls from redoing the work.
 */
package solnelor;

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
import app.di2.AppComponent;
import app.di2.FragmentComponent;
import app.factories.ViewModelFactories;
import app.media.InitLoggingFragment;
import app.player2.MediaPlaybackController;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;

public abstract class HiltFragmentBaseA<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
    public ContextWrapper componentManager;
    /**
     * Created lazily in provide with double-checked locking on componentLock; volatile so a thread
     * that skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean injectedFlag = false;

    @Override
    public final Context getContext() {
        // Returns null only while no host context exists and injected is false; otherwise it makes
        // sure the wrapper exists and returns it rather than the host context.
        if (super.getContext() == null && !injected) {
            return null;
        }

        initializeComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper built from its own context and this fragment, so
        // views inflated through it receive that wrapper.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object provide() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = F_2.J(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injectedFlag) {
            // The flag is set before anything is resolved, so the second onAttach overload or a
            // re-entrant call skips injection.
            injectedFlag = true;
            TouchDispatcher hiltInternalFactoryFactory = (TouchDispatcher) provide();
            // This cast means only SelectMusicFragment may extend this base; any other subclass
            // gets a ClassCastException here.
            SelectMusicFragment fragment = (SelectMusicFragment) this;
            FragmentComponent fragmentComp = (FragmentComponent) hiltInternalFactoryFactory;
            fragmentComp.activityComponent.prepare();
            AppComponent appComponent = fragmentComp.appComponent;
            fragment.exoPlayer = (MediaPlaybackController) appComponent.networkProvider.get();
            fragment.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentManager;
        boolean sameContext = false;
        if (hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity) {
            sameContext = true;
        }
        ToastUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        injectIfNeeded();
    }

}

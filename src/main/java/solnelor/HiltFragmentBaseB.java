/*
 * Base for a view-binding fragment that receives its dependencies from a Dagger Hilt
 * FragmentComponentManager. During attach, initializeComponent wraps the host context once, and
 * injectIfNeeded then fetches the component via provide and fills the shared preferences and
 * player fields of DetailAudioFragment. The context returned by getContext and the one given to
 * inflated views are both wrappers tied to this fragment. Each onAttach overload runs
 * initialization then injection, and both steps are guarded, so the second call does nothing.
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

public abstract class HiltFragmentBaseB<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean injectedFlag = false;

    @Override
    public final Context getContext() {
        // Null is returned only before any host context exists and while injected is false; in
        // every other case the wrapper is created if needed and returned.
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
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object provide() {
        // Double-checked locking on componentLock builds the manager once even if several threads
        // call provide; the volatile field makes the unlocked first read reliable.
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
            // Marked done before the component is resolved, so repeated attach callbacks never
            // inject twice.
            injectedFlag = true;
            SelectMusicListener hiltInternalFactoryFactory = (SelectMusicListener) provide();
            // Only DetailAudioFragment can extend this base; any other subclass fails this cast
            // with ClassCastException.
            DetailAudioFragment fragment = (DetailAudioFragment) this;
            FragmentComponent fragmentComp = (FragmentComponent) hiltInternalFactoryFactory;
            fragmentComp.activityComponent.prepare();
            AppComponent appComponent = fragmentComp.appComponent;
            fragment.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
            fragment.exoPlayer = (MediaPlaybackController) appComponent.networkProvider.get();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentManager;
        boolean sameContext = false;
        // sameContext is false only when a wrapper already exists and the activity found through
        // it differs from the one now attaching; the result and message go to
        // ToastUtils.checkState.
        if (hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity) {
            sameContext = true;
        }
        ToastUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        injectIfNeeded();
    }

}

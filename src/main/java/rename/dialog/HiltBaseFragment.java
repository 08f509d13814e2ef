/*
 * Base fragment that wires Hilt injection into a view-binding fragment. On attach it wraps the
 * host context in a Hilt context wrapper and injects fields once. After that, getContext and the
 * layout inflater hand out that wrapper. provide lazily builds the fragment component, which
 * injectIfNeeded reads to fill the ad config and shared preferences. The default ViewModel factory
 * is wrapped so Hilt can create view models.
 */
package rename.dialog;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import app.media.BaseVmFragment;
import app.common.Provider;
import app.di2.AppComponent;
import app.di2.FragmentComponent;
import app.ads.consent.AdConfig;
// Other names of Guava's Preconditions and the ads AdConfig (imported above).
/*
import checks.Preconditions;
import ads.AdConfig;
*/
import com.google.common.base.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseVmFragment<T> implements Provider {
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * Being volatile, together with the lock, makes the lazy creation in provide double-checked,
     * so at most one FragmentComponentManager is built even if threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    /**
     * Set before injection runs, so repeated onAttach calls inject only once.
     */
    public boolean injected;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is attached to a different activity than the one its saved
        // wrapper came from, because the wrapper would still point at the old activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    public final void initContextIfNeeded() {
        // Created only once, so later attaches keep the first wrapper, which is why onAttach
        // forbids a different activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = F_2.J(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) provide();
            SettingsFragment fragment = (SettingsFragment) this;
            // The ad config and preferences come from the application component's providers,
            // filling the two fields SettingsFragment reads.
            AppComponent appComponent = ((FragmentComponent) injector).appComponent;
            fragment.adsSharedPrefs = (AdConfig) appComponent.adsSharedPrefProvider.get();
            fragment.viewModelHolder = (SharedPrefs) appComponent.sharedPrefsProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a Hilt wrapper lets views inflated through this inflater reach the
        // fragment's injection component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While there is no host context, null is returned unless getContextFixDisabled is set;
        // otherwise the wrapper is returned, created here if onAttach has not run yet.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initContextIfNeeded();
        return this.contextWrapper;
    }
}

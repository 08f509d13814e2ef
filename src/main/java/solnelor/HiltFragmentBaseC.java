/*
 * Base for a view-binding fragment that pulls its dependencies from a Dagger Hilt
 * FragmentComponentManager. initializeComponent wraps the host context once, and injectIfNeeded
 * resolves the component through provide and sets the player field of DirectoryFragment.
 * getContext and onGetLayoutInflater expose wrappers tied to this fragment instead of the bare
 * host context. Both onAttach overloads call initialization and then injection; the null check and
 * injectedFlag make the second call a no-op.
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
import androidx.viewbinding.ViewBinding;

public abstract class HiltFragmentBaseC<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
    public ContextWrapper componentManager;
    /**
     * volatile so the unlocked check in provide sees a manager only after it is fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean injectedFlag = false;

    @Override
    public final Context getContext() {
        // Null comes back only before a host context exists while injected is false; otherwise the
        // wrapper is built on first use and returned.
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
            // Computed only once, together with the wrapper, from the host context present at that
            // moment.
            injected = F_2.J(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injectedFlag) {
            // Set before resolving, so whichever onAttach overload runs second skips injection.
            injectedFlag = true;
            GeneratedComponentC hiltInternalFactoryFactory = (GeneratedComponentC) provide();
            // Any subclass other than DirectoryFragment fails here with ClassCastException.
            DirectoryFragment fragment = (DirectoryFragment) this;
            FragmentComponent fragmentComp = (FragmentComponent) hiltInternalFactoryFactory;
            fragmentComp.activityComponent.prepare();
            AppComponent appComponent = fragmentComp.appComponent;
            fragment.exoPlayer = (MediaPlaybackController) appComponent.networkProvider.get();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentManager;
        boolean sameContext = false;
        // Passes when no wrapper exists yet or the wrapper leads back to this same activity; a
        // different activity yields false for ToastUtils.checkState.
        if (hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity) {
            sameContext = true;
        }
        ToastUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        injectIfNeeded();
    }

}

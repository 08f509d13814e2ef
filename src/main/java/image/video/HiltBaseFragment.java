package image.video;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.media.ResizableDialogFragment;

import app.billing.e_2;

import o9.g_2;
import o9.i_2;

/**
 * Base class that wraps the fragment's context in a component manager for Hilt and runs injection
 * once per instance.
 */
public abstract class HiltBaseFragment<T extends ViewBinding> extends ResizableDialogFragment<T> implements q9.b_2 {
    public i_2 componentManager;
    public boolean contextReady;
    public volatile g_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // This returns null only when there is no base context and the wrapper has not been marked
        // ready. Otherwise the wrapper is returned in place of the plain context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads share this flag, so repeated attaches never inject twice.
        if (injected) {
            return;
        }
        injected = true;
        QuaveRioDialogFragmentInjector injector = (QuaveRioDialogFragmentInjector) p();
        QuaveRioDialogFragment fragment = (QuaveRioDialogFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the wrapping context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object p() {
        // Lazily creates the component manager with double-checked locking.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    // The field is volatile, so a thread that passes the outer null check sees a
                    // fully built manager.
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.p();
    }

    public final void initComponentManager() {
        // Created only on the first call; later attaches keep the first wrapper.
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.getContext(), this);
            this.contextReady = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.componentManager;
        // A second attach must come with the same activity the wrapper was built for, otherwise
        // this check fails with the given message.
        e_2.h(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        QuaveRioDialogFragmentInjector injector = (QuaveRioDialogFragmentInjector) p();
        QuaveRioDialogFragment fragment = (QuaveRioDialogFragment) this;
        injector.getClass();
    }
}

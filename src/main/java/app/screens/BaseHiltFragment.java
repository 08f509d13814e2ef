package app.screens;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.F_2;

import di.FragmentComponentImpl;

import media.BaseFragment;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements q9.b_2 {
    public o9.i_2 componentContext;
    public boolean contextInjected;
    public volatile o9.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Returns the wrapped componentContext, not the base one. It is null only when the base
     * context is null and contextInjected is false.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.contextInjected) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Dependencies are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException for any subclass other than
            // ImageBackgroundFragment.
            ImageBackgroundFragment_GeneratedInjector injector = (ImageBackgroundFragment_GeneratedInjector) p();
            ImageBackgroundFragment fragment = (ImageBackgroundFragment) this;
            ((FragmentComponentImpl) injector).parentComponent.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new o9.i_2(onGetLayoutInflater, this));
    }

    /**
     * Double-checked locking: componentManager is volatile, so the instance built under
     * componentLock is created at most once and seen fully by every thread.
     */
    @Override
    public final Object p() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new o9.g_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    /**
     * The wrapper is created once. Later calls keep it even if the base context changes.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new o9.i_2(super.getContext(), this);
            this.contextInjected = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        o9.i_2 hiltContextWrapper = this.componentContext;
        // Fails when an earlier attach wrapped a different activity, so this fragment must not be
        // retained across activities.
        i2.e_2.h(hiltContextWrapper == null || o9.g_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads share the injected flag, so injection happens once whichever
        // runs first.
        if (!this.injected) {
            this.injected = true;
            ImageBackgroundFragment_GeneratedInjector injector = (ImageBackgroundFragment_GeneratedInjector) p();
            ImageBackgroundFragment fragment = (ImageBackgroundFragment) this;
            ((FragmentComponentImpl) injector).parentComponent.inject();
        }
    }
}

/*
 * A base dialog fragment that ties its subclasses to a Hilt fragment component. It creates one
 * component manager lazily, wraps the fragment's context and layout inflater so that inflated
 * views see the component context, and runs injection once on attach.
 */
package videocut.ui;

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
import app.media.ResizableDialogFragment;

import app.util.TimeFormatter;


import androidx.viewbinding.ViewBinding;

public abstract class InjectableFragment<T extends ViewBinding> extends ResizableDialogFragment<T> implements Provider {
    public ContextWrapper componentContext;
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Created once under componentLock by provide; it is volatile so the unlocked first check sees
     * a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object provide() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from both creating it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return TimeFormatter.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Both onAttach overloads can run for one attach; this flag makes the injection step
        // happen only once.
        if (!injected) {
            injected = true;
            // The component must be a VideoCutComponent, and getClass below dereferences it, so a
            // null component throws.
            VideoCutComponent writerContext = (VideoCutComponent) provide();
            // Injection target; the cast checks the concrete fragment type.
            ExportOptionsDialog dialog = (ExportOptionsDialog) this;
            writerContext.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentContext;
        // A repeat attach must come from the same activity as the existing wrapper, or checkState
        // fails.
        ToastUtils.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            VideoCutComponent writerContext = (VideoCutComponent) provide();
            // Injection target; the cast checks the concrete fragment type.
            ExportOptionsDialog dialog = (ExportOptionsDialog) this;
            writerContext.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attachment there is no base context, so null is returned unless an earlier
        // injectIfNeeded set contextReady.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        // The wrapper is built only on the first call, so later calls keep the first base context
        // and contextReady value.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = F_2.J(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-wrapped context so the views it inflates get that
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

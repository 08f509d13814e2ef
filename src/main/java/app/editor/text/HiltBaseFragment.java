/*
 * Bottom sheet dialog fragment base that ties the fragment into Hilt. It wraps its context and its
 * layout inflater with FragmentComponentManager context wrappers and creates the generated
 * component lazily. Both onAttach overloads set up the wrapper and fetch the component behind the
 * injectionDone guard. They cast this to TextEditDialogFragment, so that is the only subclass they
 * accept.
 */
package app.editor.text;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;
import app.di2.FragmentComponent;

public abstract class HiltBaseFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Wrapper around the host context, made once by initComponentManager and reused afterwards.
     */
    public ContextWrapper componentManager;
    public boolean injected;
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a fully built
     * manager made on another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Returns null only while the host context is missing and the flag from F_2.J is false;
        // otherwise it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Runs at most once per fragment instance; later calls keep the first wrapper and flag.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);

            this.injected = F_2.J(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentManager();

        if (!injectionDone) {
            injectionDone = true;
            // resolves the component once; nothing is injected into the fragment
            FragmentComponent component = (FragmentComponent) generatedComponent();
            TextEditDialogFragment fragment = (TextEditDialogFragment) this;
            component.getClass();
        }
    }

    // Wraps the inflater's context so views inflated by this fragment see the fragment's component.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // The second null check under lock stops two threads that both saw null from creating
            // two managers.
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // being attached; the condition and the message are passed to i2.e_2.h.
        i2.e_2.h(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            TextEditDialogFragment fragment = (TextEditDialogFragment) this;
            component.getClass();
        }
    }
}

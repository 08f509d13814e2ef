/*
 * Gives a resizable dialog fragment its Hilt component, a wrapped context and a one-time injection
 * step. generatedComponent lazily creates a single FragmentComponentManager. The context wrapper
 * is built once, on the first attach or getContext call that reaches it. Injection runs at most
 * once, through whichever onAttach overload runs first. The view model factory and the layout
 * inflater are routed through the same component.
 */
package app.rewarddialog;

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

import app.media.ResizableDialogFragment;

/** Fragment base that sets up its Hilt component and context wrapper. */
public abstract class HiltFragmentBase<T extends ViewBinding> extends ResizableDialogFragment<T> implements GeneratedComponentManager {
  /**
   * volatile, so the double-checked creation in generatedComponent hands a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Used only to guard creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set on the first onAttach of either kind, so later attaches skip the component lookup.
   */
  public boolean injected = false;

  /**
   * Computed by F_2.J from the base context when the wrapper is built. When true, getContext
   * returns the wrapper even if the base context is null.
   */
  public boolean disableGetContext;

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and again inside it, so two threads racing here still create
    // only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Built on first need and reused; once set, it is never cleared in this class.
   */
  public ContextWrapper componentContext;

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and computes disableGetContext; later calls keep both
    // values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = F_2.J(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, and after the base context is gone unless disableGetContext is set, this
    // returns null instead of wrapping a null base context.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass factory to w4.b_2.Y, and returns whatever factory
    // that yields.
    return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The casts throw ClassCastException unless the component is an ImagePickerAdapter and this
      // fragment is an AudioQualityFragment; getClass is the only call made on the component.
      ImagePickerAdapter component = (ImagePickerAdapter) generatedComponent();
      AudioQualityFragment fragment = (AudioQualityFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // i2.e_2.h receives a condition and a message. The condition holds when no wrapper exists yet,
    // or when the wrapper's activity is the one now being attached.
    i2.e_2.h(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ImagePickerAdapter component = (ImagePickerAdapter) generatedComponent();
      AudioQualityFragment fragment = (AudioQualityFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates against a Hilt context wrapper around the inflater's own context, so
    // views built by this fragment get that wrapper as their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}

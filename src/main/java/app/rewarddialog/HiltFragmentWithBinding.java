package app.rewarddialog;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.work.F_2;

import app.media.BaseVmFragment;

/** Binding fragment base that sets up its Hilt component and context wrapper. */
public abstract class HiltFragmentWithBinding<T extends ViewBinding> extends BaseVmFragment<T> implements q9.b_2 {
  public volatile o9.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public boolean disableGetContext;

  /**
   * Only one component manager is created per fragment, using double-checked locking on
   * componentLock.
   */
  @Override
  public final Object p() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new o9.g_2(this);
        }
      }
    }
    return componentManager.p();
  }

  public o9.i_2 componentContext;

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new o9.i_2(super.getContext(), this);
      // The flag is derived once from the base context, at the moment the wrapper is built.
      disableGetContext = F_2.J(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, this returns null unless disableGetContext is set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // injected keeps the injection step to one run across both onAttach overloads.
    if (!injected) {
      injected = true;
      MediaType component = (MediaType) p();
      InjectedFragment fragment = (InjectedFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a later attach passes a different activity from the one wrapped in
    // componentContext.
    i2.e_2.h(
        componentContext == null || o9.g_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      MediaType component = (MediaType) p();
      InjectedFragment fragment = (InjectedFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment see the wrapper context.
    return layoutInflater.cloneInContext(new o9.i_2(layoutInflater, this));
  }
}

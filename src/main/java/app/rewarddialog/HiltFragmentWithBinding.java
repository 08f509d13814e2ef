/*
 * Gives a view-model binding fragment the same Hilt setup: a lazily created
 * FragmentComponentManager, a context wrapper built once, and a single injection step on first
 * attach. getContext, the default view model factory and the layout inflater all go through that
 * component. Injection here casts the component to MediaType and this fragment to
 * InjectedFragment.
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

import app.media.BaseVmFragment;

/** Binding fragment base that sets up its Hilt component and context wrapper. */
public abstract class HiltFragmentWithBinding<T extends ViewBinding> extends BaseVmFragment<T> implements GeneratedComponentManager, InjectedFragment {
  /**
   * volatile so the unlocked first read in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Flipped on the first onAttach, so the component is fetched for injection only once per
   * instance.
   */
  public boolean injected = false;

  /**
   * F_2.J's result for the base context, recorded when the wrapper is built; when true, getContext
   * keeps returning the wrapper without a base context.
   */
  public boolean disableGetContext;

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops a thread that waited on the lock from replacing
    // a manager another thread just made.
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
   * Created once by initializeComponentContext and kept for the fragment's lifetime.
   */
  public ContextWrapper componentContext;

  public final void initializeComponentContext() {
    // Guarded so repeated attach or getContext calls reuse the first wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = F_2.J(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no base context and disableGetContext is false, as before the
    // first attach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    // Delegates to w4.b_2.Y with this fragment and the superclass's factory.
    return w4.b_2.Y(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The casts throw ClassCastException if the component is not a MediaType; getClass is the
      // only call made on the component.
      MediaType component = (MediaType) generatedComponent();
      InjectedFragment fragment = (InjectedFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition passed to i2.e_2.h is true on the first attach or when re-attaching to the
    // same activity the wrapper was built from.
    i2.e_2.h(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      MediaType component = (MediaType) generatedComponent();
      InjectedFragment fragment = (InjectedFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The layout inflater is cloned so inflation uses the component's context wrapper rather than
    // the plain one.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}

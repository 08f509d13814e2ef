/*
 * Gives a view-binding fragment the same Hilt wiring: it wraps the fragment's context and layout
 * inflater in FragmentComponentManager wrappers, creates the component on first use and injects
 * once. Either onAttach overload runs initContextWrapper and then injectFragment; injectFragment
 * calls provide(), which builds the component. injectFragment casts this to VideoCreationFragment
 * and fills its sharedPref field. startPreview sends navigation through the host activity's
 * startActivityWithAd.
 */
package app.evvivik;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.viewbinding.ViewBinding;
import androidx.work.F_2;

import app.common.Provider;

import app.media.InitLoggingFragment;

import app.billing.ToastUtils;

import app.di2.AppComponent;
import app.di2.FragmentComponent;


import app.util.TimeFormatter;

import app.prefs.SharedPrefs;


public abstract class HiltScreenFragmentBase<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
   public ContextWrapper componentContext;
   /**
    * Set from F_2.J on the base context; when true, getContext returns the wrapper even if the
    * framework context is null.
    */
   public boolean contextFromWork;
   /**
    * volatile so the unlocked check in provide never sees a manager that is only partly built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Both onAttach overloads call injectFragment; this flag limits injection to a single run.
    */
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Returns null before attach, when there is no base context and contextFromWork is false.
      if (super.getContext() == null && !contextFromWork) {
         return null;
      } else {
         initContextWrapper();
         return (Context) componentContext;
      }
   }

   @Override
   public final Factory getDefaultViewModelProviderFactory() {
      // Every view model lookup through this fragment that does not name a factory uses the one
      // returned by createHiltFactory.
      return TimeFormatter.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning onto the wrapper gives inflated views the component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object provide() {
      // The lock is taken only on first use; the second null check inside it keeps a single
      // manager when two threads race.
      if (this.componentManager == null) {
         var fragment = (HiltScreenFragmentBase<?>) this;
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(fragment);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      if (componentContext == null) {
         // Guarded by the null check, so the wrapper and contextFromWork are computed once.
         Context base = super.getContext();
         componentContext = FragmentComponentManager.createContextWrapper(base, this);
         contextFromWork = F_2.J(base);
      }
   }

   public final void injectFragment() {
      if (!injected) {
         // Set first, so a nested call made during injection does nothing.
         injected = true;

         var provider = provide();

         // Any subclass other than VideoCreationFragment throws ClassCastException here.
         var me = (VideoCreationFragment) this;
         var component = (FragmentComponent) provider;

         // The activity component is initialised before the shared prefs provider is read.
         component.activityComponent.init();
         AppComponent appComponent = component.appComponent;
         me.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Rejects attaching to a different activity than the one the existing wrapper was built for.
      ToastUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }

   /** Starts the screen through the host activity, which shows an interstitial first unless premium. */
   public final void startPreview(android.content.Intent intent) {
      ((app.media.BaseActivity) requireActivity()).startActivityWithAd(intent);
   }
}

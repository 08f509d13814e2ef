package app.evvivik;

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

import app.hilt.ComponentManager;
import app.hilt.HiltContextWrapper;

import app.format.TimeFormatter;

import app.prefs.SharedPrefs;

import app.repo.MediaRepository;

public abstract class HiltScreenFragmentBase<T extends ViewBinding> extends InitLoggingFragment<T> implements Provider {
   public HiltContextWrapper componentContext;
   public boolean contextFromWork;
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !contextFromWork) {
         return null;
      } else {
         initContextWrapper();
         return (Context) componentContext;
      }
   }

   @Override
   public final Factory getDefaultViewModelProviderFactory() {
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
      // Views inflated by this fragment get the component-aware context.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final Object buildFactory() {
      // Double-checked locking. The volatile field lets later calls skip the lock, and the second
      // check inside the lock keeps a single ComponentManager.
      if (this.componentManager == null) {
         var fragment = (HiltScreenFragmentBase<?>) this;
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(fragment);
            }
         }
      }

      return ((ComponentManager) this.componentManager).provide();
   }

   public final void initContextWrapper() {
      // Built once. Later calls keep the first base context and the first contextFromWork value.
      if (componentContext == null) {
         Context base = super.getContext();
         componentContext = new HiltContextWrapper(base, this);
         contextFromWork = F_2.J(base);
      }
   }

   public final void injectFragment() {
      // Both onAttach overloads call this method, and the flag makes injection run only once.
      if (!injected) {
         injected = true;

         var provider = (QuaveRioListener) buildFactory();

         // This cast ties this base class to VideoCreationFragment. Any other subclass fails with
         // ClassCastException here.
         var me = (VideoCreationFragment) this;
         var component = (FragmentComponent) provider;

         component.activityComponent.init();
         AppComponent appComponent = component.appComponent;
         // obtained but not used here
         MediaRepository repository = (MediaRepository) appComponent.mediaRepositoryProvider.get();
         me.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.componentContext;
      // A second attach is allowed only to the same activity the wrapper already unwraps to.
      ToastUtils.checkArgument(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }
}

/*
 * Base activity that wires Hilt injection for RecordActivity. The constructor registers an
 * ActivityInjector that runs once a context is available. generatedComponent builds a single
 * ActivityComponentManager for the activity on first use and returns its component; the volatile
 * field and componentManagerLock keep concurrent first calls from creating two managers. The
 * default ViewModel factory is whatever w4.b_2.T returns for this activity and the superclass
 * factory.
 */
package app.recordui;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.actions.ActivityInjector;

import com.norderel.addmusictovideo.feature.record.RecordActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RecordActivityHiltBase extends AppCompatActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public RecordActivityHiltBase() {
      // The cast means only RecordActivity may extend this class; any other subclass throws
      // ClassCastException when it is constructed.
      this.addOnContextAvailableListener(new ActivityInjector((RecordActivity)this, 16));
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return w4.b_2.T(this, super.getDefaultViewModelProviderFactory());
   }

   public final Object generatedComponent() {
      // the component manager is created lazily with double-checked locking
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity)this);
            }
         }
      }

      // By this point the field is non-null on every path, so the volatile read after the lock is
      // enough.
      return this.componentManager.generatedComponent();
   }

    /** generatedComponent under the name the activity injector calls. */
    public final Object provide() {
        return generatedComponent();
    }
}

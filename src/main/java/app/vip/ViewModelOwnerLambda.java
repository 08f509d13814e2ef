/*
 * A no-argument function that returns one of the owner activity's view-model pieces, chosen by id.
 * Ids 0 and 3 and any unknown id return the creation extras, 1 and 4 return the default provider
 * factory, and 2 and 5 return the ViewModelStore. Each pair of ids returns the same thing.
 */
package app.vip;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
   public final int id;

   public final ComponentActivity owner;

   public ViewModelOwnerLambda(ComponentActivity owner, int id) {
      // Declares arity zero, matching Function0.
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0: {
            return this.owner.getDefaultViewModelCreationExtras();
         }
         case 1: {
            return this.owner.getDefaultViewModelProviderFactory();
         }
         case 2: {
            return this.owner.getViewModelStore();
         }
         case 3: {
            return this.owner.getDefaultViewModelCreationExtras();
         }
         case 4: {
            return this.owner.getDefaultViewModelProviderFactory();
         }
         case 5: {
            return this.owner.getViewModelStore();
         }
         default: {
            return this.owner.getDefaultViewModelCreationExtras();
         }
      }
   }
}

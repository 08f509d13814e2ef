/*
 * Guards a one-time step: under the object's lock, tryAcquire returns true only to the first
 * caller after creation or reset.
 */
package app.init;

public final class InitGate {
   public boolean initialized;

   public synchronized boolean tryAcquire() {
      if(this.initialized) {
         return false;
      } else {
         this.initialized = true;
         this.notifyAll();
         return true;
      }
   }

   public synchronized void reset() {
      this.initialized = false;
   }
}

/*
 * Optional variant that always holds a value: get returns it and isPresent is always true. equals
 * compares the held references with equals, and hashCode adds a constant to the reference's hash.
 * Both call methods on the reference, so a null reference throws NullPointerException in either
 * method.
 */
package base.functional;

public final class Present extends Optional {
   public final Object reference;

   public Present(Object obj) {
      this.reference = obj;
   }

   @Override
   public final Object get() {
      return this.reference;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof Present)) {
         return false;
      } else {
         Present other = (Present)obj;
         return this.reference.equals(other.reference);
      }
   }

   @Override
   public final int hashCode() {
      return this.reference.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      return "Optional.of(" + this.reference + ")";
   }
}

/*
 * Supplier that returns, on every get, the same object given to its constructor, which may be
 * null. Two instances are equal when TimeFormatter.equal accepts their held objects. hashCode
 * hashes a one-element array, so a null instance hashes to 31 instead of throwing.
 */
package base.functional;

import java.io.Serializable;
import java.util.Arrays;

import app.util.TimeFormatter;

import com.google.common.base.Supplier;

public final class FixedSupplier implements Supplier, Serializable {
   public final Object instance;

   public FixedSupplier(Object obj) {
      this.instance = obj;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof FixedSupplier) {
         FixedSupplier suppliers = (FixedSupplier)obj;
         return TimeFormatter.equal(this.instance, suppliers.instance);
      } else {
         return false;
      }
   }

   @Override
   public final Object get() {
      return this.instance;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.instance});
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Suppliers.ofInstance(");
      builder.append(this.instance);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Predicate that is true only when every component predicate accepts the input. It checks them in
 * list order, stops at the first rejection, and accepts everything when the list is empty.
 * Equality and hash depend only on the component list, and toString prints the components
 * comma-separated inside Predicates.and(...).
 */
package base.functional;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import com.google.common.base.Predicate;

public final class AndPredicate implements Predicate, Serializable {
   public final List components;

   public AndPredicate(List components) {
      this.components = components;
   }

   @Override
   public final boolean apply(Object t) {
      int i = 0;

      List c;
      // For components [p, q] where p rejects the input, the loop breaks at index 0 and returns
      // false without ever calling q.
      while(true) {
         c = this.components;
         if (i >= c.size()) {
            return true;
         }

         if (!((Predicate)c.get(i)).apply(t)) {
            break;
         }

         ++i;
      }

      return false;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof AndPredicate) {
         AndPredicate other = (AndPredicate)obj;
         return this.components.equals(other.components);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Adds a fixed constant to the list hash. Equal lists still give equal hashes, which keeps
      // hashCode consistent with equals.
      return this.components.hashCode() + 306654252;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Predicates.and(");
      Iterator iterator = this.components.iterator();

      boolean nextFirst;
      // The first flag suppresses the comma before the first component, so [a, b] prints as
      // Predicates.and(a,b) and an empty list prints Predicates.and().
      for(boolean first = true; iterator.hasNext(); first = nextFirst) {
         Object component = iterator.next();
         if (first) {
            nextFirst = false;
         } else {
            builder.append(',');
            nextFirst = first;
         }

         builder.append(component);
      }

      builder.append(')');
      return builder.toString();
   }
}

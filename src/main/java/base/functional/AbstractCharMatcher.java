/*
 * Base character matcher. Subclasses define matches(char), and this class adapts it to a Guava
 * Predicate over Character objects and scans sequences for the first match.
 */
package base.functional;

import app.util.ViewBindings;

import com.google.common.base.Predicate;

public abstract class AbstractCharMatcher implements Predicate {
   @Override
   public final boolean apply(Object obj) {
      // Unboxes the argument, so a non-Character throws ClassCastException and a null throws
      // NullPointerException.
      return this.matches(((Character)obj).charValue());
   }

   /**
    * Returns the first index at or after start whose char matches, or -1 when none does, including
    * when start equals the length.
    */
   public int indexIn(CharSequence sequence, int start) {
      int length = sequence.length();
      ViewBindings.checkPositionIndex(start, length);

      for(int i = start; i < length; ++i) {
         if (this.matches(sequence.charAt(i))) {
            return i;
         }
      }

      return -1;
   }

   public abstract boolean matches(char c);
}

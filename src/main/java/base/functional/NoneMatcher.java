/*
 * Matcher that accepts no character, shared through INSTANCE. indexIn skips the scan and returns
 * -1 after the position check, and toString returns the fixed description.
 */
package base.functional;

import app.util.ViewBindings;

public final class NoneMatcher extends AbstractCharMatcher {
   public final String description = "CharMatcher.none()";
   public static final NoneMatcher INSTANCE = new NoneMatcher();

   @Override
   public final int indexIn(CharSequence sequence, int start) {
      // The start index is still checked, so an out-of-range start is handled the same way as in
      // the scanning version.
      ViewBindings.checkPositionIndex(start, sequence.length());
      return -1;
   }

   @Override
   public final boolean matches(char c) {
      return false;
   }

   @Override
   public final String toString() {
      return this.description;
   }
}

/*
 * Matcher for exactly one character. Its toString prints that character as a Java unicode escape
 * inside CharMatcher.is('...').
 */
package base.functional;

public final class SingleCharMatcher extends AbstractCharMatcher {
   public final char character;

   public SingleCharMatcher(char c) {
      this.character = c;
   }

   @Override
   public final boolean matches(char c) {
      return c == this.character;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CharMatcher.is('");
      // A char is 16 bits, so exactly four hex digits fill the four zero slots after the backslash
      // and u.
      char[] c = new char[]{'\\', 'u', 0, 0, 0, 0};
      char ch = this.character;

      // Writes the character as a \\uXXXX escape, lowest hex digit last.
      for(int i = 0; i < 4; ++i) {
         c[5 - i] = "0123456789ABCDEF".charAt(ch & 15);
         ch >>= 4;
      }

      builder.append(String.copyValueOf(c));
      builder.append("')");
      return builder.toString();
   }
}

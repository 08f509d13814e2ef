package base.functional;

/**
 * A value that may be absent; Present holds one.
 */
public abstract class Optional {
   public abstract Object get();

   public abstract boolean isPresent();
}

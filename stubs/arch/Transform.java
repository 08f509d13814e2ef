// Stand-in for a library mapping function.
package arch;

public interface Transform {
    Object apply(Object value);
}

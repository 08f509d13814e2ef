// Stand-in for a library mapping function.
package base.functional;

public interface Mapper {
    Object apply(Object value);
}

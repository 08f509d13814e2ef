// Stand-in for a library mapping function.
package transform;

public interface Mapper {
    Object apply(Object value);
}

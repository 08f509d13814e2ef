// Stand-in for Firebase components internals (R8-renamed): a provider of one value.
package b5;

public interface b_2 {
    Object get();
}

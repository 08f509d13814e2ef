// Stand-in for Firebase components internals (R8-renamed): a handler told when a deferred
// provider becomes available.
package b5;

public interface a_2 {
    void b(b_2 provider);
}

// Stand-in for Firebase components internals (R8-renamed): the event publisher side of the
// components' event bus.
package Z4;

public interface a_2 {
}

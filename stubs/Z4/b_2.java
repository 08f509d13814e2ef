// Stand-in for Firebase components internals (R8-renamed): the event subscriber side of the
// components' event bus.
package Z4;

public interface b_2 {
}

// Stand-in for library internals: the priority a request runs at.
package requests;

public interface PriorityProvider {
    int priority();
}

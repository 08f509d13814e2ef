// Stand-in for Firebase components internals: the executor side of an event subscription.
package handlers;

public class ButtonAdapter {
}

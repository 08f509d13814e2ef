// Stand-in for a library callback role that the merged callback class declares; it has no members of its own.
package handlers;

public interface CallbackHandler {
}

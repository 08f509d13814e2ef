// Stand-in for a library callback role that the merged helper class declares; it has no members of its own.
package callbacks;

public interface ActionCallback {
}

// Stand-in for media3 internals: the player a player control view controls.
package t0;

public interface Q_2 {
}

/*
 * Declares SelectMusicListener, an interface with no methods.
 */
package solnelor;

public interface SelectMusicListener {
}

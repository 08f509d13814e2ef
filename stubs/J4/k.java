// Stand-in for Firebase Sessions internals (R8-renamed): a subscriber to session changes.
package J4;

public interface k {
}

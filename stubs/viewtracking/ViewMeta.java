// Stand-in for ad measurement (OMID) internals: the walker that a tracker hands each child view to.
package viewtracking;

public interface ViewMeta {
}

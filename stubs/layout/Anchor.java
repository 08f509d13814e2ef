// Stand-in for Material internals: one side of a ranged layout anchor.
package layout;

public class Anchor {
}

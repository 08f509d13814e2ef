// Stand-in for ExoPlayer internals: one entry of a container.
package containers;

public class ContainerEntry {
}

// Stand-in for ExoPlayer internals: takes one value.
package mediautil;

public interface Consumer {
    void accept(Object value);
}

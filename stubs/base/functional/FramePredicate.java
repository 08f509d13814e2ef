// Stand-in for ExoPlayer internals: the test of which ID3 frames to decode.
package base.functional;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}

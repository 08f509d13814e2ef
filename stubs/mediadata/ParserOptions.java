// Stand-in for ExoPlayer internals: the options a container extractor is made with.
package mediadata;

public final class ParserOptions {
    public static final ParserOptions DEFAULT = new ParserOptions();
}

// Stand-in for ExoPlayer internals: a ruby (annotation) span and its bundle keys.
package captions;

public final class RubySpan {
    public static final String KEY_TEXT = "ruby_text";
    public static final String KEY_POSITION = "ruby_position";
    public final String text;
    public final int position;

    public RubySpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}

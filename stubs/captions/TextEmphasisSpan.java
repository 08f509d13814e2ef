// Stand-in for ExoPlayer internals: a text emphasis span and its bundle keys.
package captions;

public final class TextEmphasisSpan {
    public static final String KEY_MARK_SHAPE = "mark_shape";
    public static final String KEY_MARK_FILL = "mark_fill";
    public static final String KEY_POSITION = "emphasis_position";
    public final int markShape;
    public final int markFill;
    public final int position;

    public TextEmphasisSpan(int markShape, int markFill, int position) {
        this.markShape = markShape;
        this.markFill = markFill;
        this.position = position;
    }
}

package app.audio;

/**
 * Holder of one value for the caller's role; kind 1: the builder of a billing product-details
 * query, whose content is the list of products asked for (read by TypedWrapper).
 */
public final class AudioRepositoryHolder {
    public final int kind;
    public Object content;

    public AudioRepositoryHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}

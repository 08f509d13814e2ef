package app.params;

/**
 * An implementation of {@link Params} that holds a single long value.
 */
public final class LongParams implements Params {
    /**
     * Fixed once the instance is built.
     */
    public final long value;

    public LongParams(final long value) {
        this.value = value;
    }
}

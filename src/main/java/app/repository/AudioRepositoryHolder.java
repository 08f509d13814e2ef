package app.repository;

/**
 * Holder of one value for the caller's role; kind 22: the offline repository behind the get-tags
 * use case.
 */
public final class AudioRepositoryHolder {
    public final int kind;
    public final Object value;

    public AudioRepositoryHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}

package app.adapter;

/** An operation in progress on a wrapper's items; cancelled when the wrapped data changes under it. */
public interface Gate {
    void cancel(boolean immediately);
}

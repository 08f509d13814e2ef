package app.billing2;

/**
 * Told when an acknowledgement has finished; the callers here use the default that does nothing.
 */
public interface AcknowledgeCallback {
}

/*
 * Callback pair that reports whether an operation succeeded or failed.
 */
package app.ads2;

public interface AdCallback {
    void onSuccess();

    void onFailure();
}

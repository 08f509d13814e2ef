/*
 * Callback that receives a progress value and whether the user caused it.
 */
package app.fade;

public interface FadeProgressListener {
    void onProgressChanged(int progress, boolean fromUser);
}

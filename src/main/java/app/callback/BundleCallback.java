/*
 * Single-method callback that receives an Android Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {

    void accept(Bundle bundle);
}

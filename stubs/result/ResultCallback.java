// Stand-in name for AndroidX's ActivityResultCallback (the activity result callback), extending the real interface.
package result;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback {
}

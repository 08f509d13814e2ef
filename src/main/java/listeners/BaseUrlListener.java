/*
 * Bridges a remote config fetch into a suspended coroutine. When the fetch task completes, it
 * reads one string, stores it in the shared ref holder and resumes the waiting caller with that
 * same value.
 */
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * When the remote config fetch completes, reads the catalogue's base URL ("base_url") and resumes
 * the waiting coroutine with it.
 */
public final class BaseUrlListener implements OnCompleteListener<Boolean> {
    public static final String KEY_BASE_URL = "base_url";

    public final Ref.ObjectRef<String> value;
    public final FirebaseRemoteConfig remoteConfig;
    public final Continuation<String> continuation;

    public BaseUrlListener(Ref.ObjectRef<String> value, FirebaseRemoteConfig remoteConfig, Continuation<String> continuation) {
        this.value = value;
        this.remoteConfig = remoteConfig;
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // The task's result is not checked, so a failed fetch still resumes with whatever value
        // the config holds at that moment.
        value.element = remoteConfig.getString(KEY_BASE_URL);
        continuation.resumeWith(value.element);
    }
}

package app.rewarddialog;

/**
 * Single-method callback with an untyped result. Implementers cast o themselves.
 * Also an activity-result callback: the launcher's result arrives as onResult.
 */
@SuppressWarnings("rawtypes")
public interface ResultCallback extends androidx.activity.result.ActivityResultCallback, QuaveRioListener {
    void onResult(Object o);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}

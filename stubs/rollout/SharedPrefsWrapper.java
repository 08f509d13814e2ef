package rollout;

/** Stands in for Firebase's rollout-assignment encoder, registered for RolloutItem; nothing encodes with it here. */
public final class SharedPrefsWrapper {
    public static final SharedPrefsWrapper INSTANCE = new SharedPrefsWrapper();
}

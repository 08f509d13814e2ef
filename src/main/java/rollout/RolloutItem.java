package rollout;

import encoding.EncoderRegistry;

public abstract class RolloutItem {

    public static final int defaultType = 0;

    static {
        // registers the same encoder for the base type and for RolloutAssignment
        EncoderRegistry registry = new EncoderRegistry();
        // This runs once when the class first initializes, which includes the first use of
        // RolloutAssignment.
        registry.register(RolloutItem.class, SharedPrefsWrapper.INSTANCE);
        registry.register(RolloutAssignment.class, SharedPrefsWrapper.INSTANCE);
    }
}

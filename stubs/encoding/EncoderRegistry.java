package encoding;

import java.util.HashMap;

/** Stands in for Firebase's data encoder builder: keeps the encoder registered for each type. */
public final class EncoderRegistry {
    public final HashMap<Class<?>, Object> encoders = new HashMap<>();

    public EncoderRegistry register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}

// Stand-in for Firebase encoder internals: the encoders a JSON writer is built with.
package app.json;

import java.util.HashMap;
import java.util.Map;

public final class JsonConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}

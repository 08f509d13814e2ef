// Stand-in for Firebase encoder internals: writes a value as JSON (maps, collections, arrays, numbers, strings), through android.util.JsonWriter.
package app.json;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Ignores the encoder maps and fallback encoder it is given, so any object that is not a number,
 * boolean, map, collection or array becomes its toString() string, unlike Firebase, which hands it
 * to the encoder registered for its class.
 */
public final class JsonWriter {
    public final Writer writer;
    private final android.util.JsonWriter json;
    private final Map<Class<?>, Object> objectEncoders;
    private final Map<Class<?>, Object> valueEncoders;
    private final Object fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonWriter(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.json = new android.util.JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonWriter add(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (e.getValue() == null && ignoreNullValues) {
                    continue;
                }
                json.name(String.valueOf(e.getKey()));
                add(e.getValue());
            }
            json.endObject();
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection<?>) value) {
                add(item);
            }
            json.endArray();
        } else if (value.getClass().isArray()) {
            json.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                add(Array.get(value, i));
            }
            json.endArray();
        } else {
            json.value(value.toString());
        }
        return this;
    }

    public void close() throws IOException {
        json.flush();
    }
}

/*
 * Wraps one shared Gson to write objects as JSON text and to read JSON text back into a given
 * class. INSTANCE and getInstance give the same object.
 */
package http;

import com.google.gson.Gson;

/** Turns objects into JSON text (Gson). */
public final class JsonSerializer {

    public static final JsonSerializer INSTANCE = new JsonSerializer();

    private final Gson gson = new Gson();

    public static JsonSerializer getInstance() {
        return INSTANCE;
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public <T> T deserialize(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}

package util;

import org.json.JSONObject;

/** Reads values of a JSON object. */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The string under the key, or null when the object has no value there. */
    public static String getString(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key, null);
    }
}

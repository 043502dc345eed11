/*
 * JSON-object persisted property kept as its string form under the key; a missing entry falls back
 * to an empty object as default.
 */
package storage.property;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonProperty extends PropertyBase {
    public JsonProperty(Future future, String key) {
        super(future, key);
    }

    @Override
    public final Object createDefault() {
        return new JSONObject();
    }

    @Override
    public final void writeTo(SharedPreferences.Editor editor, Object jsonObject) {
        JSONObject json = (JSONObject) jsonObject;
        // A null object stores null, which SharedPreferences treats as removing the key, so the
        // next read takes the empty-object default.
        String value = json == null ? null : json.toString();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public final void readFrom(SharedPreferences preferences) {
        String data = preferences.getString(key, null);
        if (data == null) {
            setDefault(new JSONObject());
            return;
        }
        try {
            value = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

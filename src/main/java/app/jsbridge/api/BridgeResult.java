package app.jsbridge.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Failure of a JS bridge call, as handed back to the page. */
public final class BridgeResult {
    public enum ErrorCode {
        INVALID_ACTION,
        JSON_EXCEPTION
    }

    public final ErrorCode code;
    public final String message;

    public BridgeResult(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code.name());
            json.put("message", message);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}

package app.jsbridge.api;

import java.util.HashMap;

/** The named arguments of one JS bridge call. */
public final class BridgeContext {
    public final int kind;
    public HashMap<String, Object> extras;

    public BridgeContext(int kind) {
        this.kind = kind;
    }

    /** The argument [key], or [defValue] when the call has none. */
    public Object get(String key, Object defValue) {
        if (extras == null || !extras.containsKey(key)) {
            return defValue;
        }
        return extras.get(key);
    }

    public Object getParam(String key, Object defValue) {
        return get(key, defValue);
    }

    public HashMap<String, Object> getRawParams() {
        return extras;
    }
}

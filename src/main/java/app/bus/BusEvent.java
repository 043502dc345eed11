/*
 * Pairs an int event type with a string-to-string parameter map, both in final fields. toString
 * prints both and always reports callback=null.
 */
package app.bus;

import androidx.annotation.NonNull;

import java.util.Map;

public final class BusEvent {
    public final int type;
    public final Map<String, String> params;

    public BusEvent(int type, Map<String, String> params) {
        this.type = type;
        this.params = params;
    }

    @Override
    @NonNull
    public final String toString() {
        return "FlutterBusEvent{type=" + type + ", params=" + params + ", callback=null}";
    }
}

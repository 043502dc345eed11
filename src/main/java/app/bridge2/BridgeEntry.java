/*
 * Holds one bridge name's registered callback and its API methods, keyed by API name.
 */
package app.bridge2;

import java.util.HashMap;

import app.handler.ResourceHelper;

public final class BridgeEntry {
    public ResourceHelper callback;
    public final HashMap<String, MethodInfo> methods = new HashMap<>();

    public static final class MethodInfo {
        public String name;
    }
}

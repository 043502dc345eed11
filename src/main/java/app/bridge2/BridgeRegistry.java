/*
 * Collects JavaScript bridge definitions. registerCallback stores a callback under each bridge
 * name. addBridgeMethod appends one mapp.build script line and its description, and records the
 * API under its bridge only if that bridge was registered first.
 */
package app.bridge2;

import java.util.ArrayList;
import java.util.HashMap;

import app.handler.ResourceHelper;

public final class BridgeRegistry {

    public static final BridgeRegistry INSTANCE = new BridgeRegistry();
    public final HashMap<String, BridgeEntry> entries = new HashMap<>();
    public final ArrayList scripts = new ArrayList(10);
    public final ArrayList methodNames = new ArrayList();

    /**
     * Reuses an existing entry, so API methods already recorded under this name survive a second
     * registration; only the callback is replaced.
     */
    public final void registerCallback(String name, ResourceHelper callback) {
        BridgeEntry info = entries.get(name);
        if (info == null) {
            info = new BridgeEntry();
        }
        info.callback = callback;
        entries.put(name, info);
    }

    public final void addBridgeMethod(String methodName, String apiName, String desc, boolean isArray, boolean isGetFloatId) {
        String args;
        // Both flags give parameters e and t, one flag alone gives e, and neither gives none; for
        // example, isArray alone yields function (e) forwarding ",e" to mapp.invoke.
        if (isArray && isGetFloatId) {
            args = "e,t";
        } else if (isArray | isGetFloatId) {
            args = "e";
        } else {
            args = "";
        }
        String suffix = args.length() > 0 ? "," + args : args;
        String string = "mapp.build(\"" + desc + "\", { android : function (" + args + ") {  mapp.invoke(\"" + methodName + "\", \"" + apiName + "\"" + suffix + ")}}),";
        methodNames.add(desc);
        scripts.add(string);
        BridgeEntry info = entries.get(methodName);
        // An API added before its bridge name is registered still gets a script line, but no
        // MethodInfo entry.
        if (info != null) {
            BridgeEntry.MethodInfo methodInfo = new BridgeEntry.MethodInfo();
            methodInfo.name = apiName;
            info.methods.put(apiName, methodInfo);
        }
    }
}

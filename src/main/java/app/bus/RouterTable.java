/*
 * Parses a JSON routing table into a version number and a list of RouterEntry objects, each with a
 * scheme and an optional host map. The root must hold an int "ver" and a "routers" array. Each
 * element must hold string "scheme" and "pluginId" values, and may hold "hostRegExp" and a "hosts"
 * object of string values. Any JSONException aborts the whole parse, so the caller gets null
 * rather than a partial table.
 */
package app.bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RouterTable {
    public int version;
    public ArrayList routers;

    public static RouterTable parse(String json) {
        RouterTable table = new RouterTable();
        ArrayList routers = new ArrayList();
        try {
            JSONObject root = new JSONObject(json);
            table.version = root.getInt("ver");
            table.routers = routers;
            JSONArray arr = root.getJSONArray("routers");
            for (int i = 0; i < arr.length(); ++i) {
                JSONObject node = arr.getJSONObject(i);
                RouterEntry entry = new RouterEntry();
                entry.scheme = node.getString("scheme");
                // pluginId is read only so that a missing or non-string value throws and rejects
                // the table; its value is not kept.
                node.getString("pluginId");
                if (node.has("hostRegExp")) {
                    node.getString("hostRegExp");
                }
                // Without a "hosts" object, entry.hosts stays null rather than an empty map.
                if (node.has("hosts")) {
                    HashMap<String, String> hosts = new HashMap<>();
                    JSONObject hostsJson = node.getJSONObject("hosts");
                    Iterator<String> it = hostsJson.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        hosts.put(key, hostsJson.getString(key));
                    }
                    entry.hosts = hosts;
                }
                routers.add(entry);
            }
            return table;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final class RouterEntry {
        public String scheme;
        public HashMap<String, String> hosts;
    }
}

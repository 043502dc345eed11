/*
 * Builds one shared GameConfigs in a static initializer from embedded JSON keyed "d11". For each
 * raw entry it parses the JSON, walks every key except "gameEn" and skips empty string values. It
 * then stores a new BonusTable under the same key in both tables and tablesCopy, so the two maps
 * hold the same table objects.
 */
package app.game;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.holder.SingletonHolder;
import app.util4.CommonUtils;

public final class GameConfigs {
    public HashMap<String, BonusTable> tables;
    public HashMap<String, BonusTable> tablesCopy;
    public HashMap<String, String> rawJson;

    public static final GameConfigs INSTANCE;

    static {
        GameConfigs config = new GameConfigs();
        config.tables = new HashMap<>();
        new HashMap<>();
        config.tablesCopy = new HashMap<>();
        config.rawJson = new HashMap<>();
        HashMap<String, String> raw = config.rawJson;
        raw.put("d11", "{\"gameEn\":\"d11\",\"bonus\":[6,19,78,540,90,26,9,13,130,65,1170,195]}");

        for (Map.Entry<String, String> entry : raw.entrySet()) {
            String key = entry.getKey();
            BonusTable table = new BonusTable();
            String json = config.rawJson.get(key);
            try {
                JSONObject obj = new JSONObject(json);
                // getString makes a missing or non-string "gameEn" throw; the catch below logs it
                // and the loop goes on.
                obj.getString("gameEn");
                Iterator<String> keys = obj.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    if ("gameEn".equals(k)) continue;
                    String v = obj.getString(k);
                    if (CommonUtils.isEmpty(v)) continue;
                    SingletonHolder.INSTANCE.getClass();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This runs even after a JSONException, so every raw key gets an entry in both maps.
            config.tables.put(key, table);
            config.tablesCopy.put(key, table);
        }
        INSTANCE = config;
    }
}

/*
 * Supplies the key-value store kept in the preferences file named "ApolloConfig", with each lookup
 * wrapped in a begin/end trace pair.
 */
package app.util;

import android.content.SharedPreferences;

import app.image.MmkvInitializer;
import app.trace.TraceLog;

public final class ApolloKVStore extends KVBaseUtils {
    @Override
    public final SharedPreferences getPreferences() {
        TraceLog.beginTrace("getKV", "com/talbetix/soulu/common/utils/KVUtils$getKV$1");
        // The store is fetched again by name from MmkvInitializer on every call, and this class
        // caches nothing.
        SharedPreferences prefs = MmkvInitializer.getPrefs("ApolloConfig");
        TraceLog.endTrace("getKV", "com/talbetix/soulu/common/utils/KVUtils$getKV$1");
        return prefs;
    }
}

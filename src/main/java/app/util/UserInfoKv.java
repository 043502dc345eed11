/*
 * Key-value store over the preferences named "user_info_kv", fetched again on each call. It is the
 * same name the per-user store in UserInfoKVUtils falls back to when no user id is known.
 */
package app.util;

import android.content.SharedPreferences;

import app.image.MmkvInitializer;
import app.trace.TraceLog;

public final class UserInfoKv extends KVBaseUtils {
    @Override
    public final SharedPreferences getPreferences() {
        TraceLog.beginTrace("getKV", "com/talbetix/soulu/common/utils/KVUtils$userInfoKv$1");
        SharedPreferences prefs = MmkvInitializer.getPrefs("user_info_kv");
        TraceLog.endTrace("getKV", "com/talbetix/soulu/common/utils/KVUtils$userInfoKv$1");
        return prefs;
    }
}

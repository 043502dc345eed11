package app.util;

import android.content.SharedPreferences;

import app.image.MmkvInitializer;
import app.trace.TraceLog;
import app.session.UserInfoService;

import com.talbetix.soulu.common.data.UserInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the key-value stores: the default store, a shared user-info store, and one store per user
 * id.
 */
public final class UserInfoKVUtils extends KVBaseUtils {
    @NotNull
    public static final UserInfoKVUtils INSTANCE = new UserInfoKVUtils();

    /** The same store as INSTANCE, under the name callers use. */
    @NotNull
    public static final UserInfoKVUtils instance = INSTANCE;

    @NotNull
    public static final UserInfoKv userInfoKv = new UserInfoKv();

    @NotNull
    public static final KVBaseUtils userInfoKvNoClear = new KVBaseUtils() {
        @Override
        @NotNull
        public final SharedPreferences getPreferences() {
            TraceLog.beginTrace("getKV", "com/talbetix/soulu/common/utils/KVUtils$userInfoKvNoClear$1");
            UserInfo userInfo = UserInfoService.getUserInfo();
            String userId;
            // With no logged-in user or no id, the file name falls back to plain "user_info_kv",
            // the same file userInfoKv uses.
            if (userInfo == null || (userId = userInfo.getUserId()) == null) {
                userId = "";
            }
            // The name is resolved on each call, so after the user changes, the next call reads
            // the new user's file.
            SharedPreferences prefs = MmkvInitializer.getPrefs("user_info_kv".concat(userId));
            TraceLog.endTrace("getKV", "com/talbetix/soulu/common/utils/KVUtils$userInfoKvNoClear$1");
            return prefs;
        }
    };

    @NotNull
    public static final UserInfoKv getUserInfoKv() {
        TraceLog.beginTrace("getUserInfoKv", "com/talbetix/soulu/common/utils/KVUtils");
        UserInfoKv userInfoKv2 = userInfoKv;
        TraceLog.endTrace("getUserInfoKv", "com/talbetix/soulu/common/utils/KVUtils");
        return userInfoKv2;
    }

    @NotNull
    public static final KVBaseUtils getUserInfoKvNoClear() {
        TraceLog.beginTrace("getUserInfoKvNoClear", "com/talbetix/soulu/common/utils/KVUtils");
        KVBaseUtils kVBaseUtils = userInfoKvNoClear;
        TraceLog.endTrace("getUserInfoKvNoClear", "com/talbetix/soulu/common/utils/KVUtils");
        return kVBaseUtils;
    }

    @Override
    @NotNull
    public final SharedPreferences getPreferences() {
        TraceLog.beginTrace("getKV", "com/talbetix/soulu/common/utils/KVUtils");
        SharedPreferences defaultPrefs = MmkvInitializer.getDefaultPrefs();
        TraceLog.endTrace("getKV", "com/talbetix/soulu/common/utils/KVUtils");
        return defaultPrefs;
    }

    /** The default store under the name some callers use. */
    @NotNull
    public static final KVBaseUtils userKv = INSTANCE;

    /*
     * Static forms of the default store's reads and writes, for callers that name the class. Java
     * allows no static method with an inherited instance method's parameters, so those take a
     * trailing vararg that callers leave empty.
     */
    public static void putBoolean(String key, boolean value, Void... none) {
        INSTANCE.putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue, Void... none) {
        return INSTANCE.getBoolean(key, defValue);
    }

    public static boolean getBooleanWithDefault(String key, boolean defValue, Void... none) {
        return INSTANCE.getBooleanWithDefault(key, defValue);
    }

    public static boolean getBoolean2(String key, Void... none) {
        return INSTANCE.getBoolean2(key);
    }

    public static void putBoolean2(String key, boolean value, Void... none) {
        INSTANCE.putBoolean2(key, value);
    }

    public static String getString2(String key, Void... none) {
        return INSTANCE.getString2(key);
    }

    public static void putString2(String key, String value, Void... none) {
        INSTANCE.putString2(key, value);
    }

    public static long getLong(String key, Void... none) {
        return INSTANCE.getLong(key);
    }

    public static long getLong2(String key, Void... none) {
        return INSTANCE.getLong2(key);
    }

    public static void putLong2(long value, String key, Void... none) {
        INSTANCE.putLong2(value, key);
    }

    public static void putLong(long value, String key) {
        INSTANCE.putLong2(value, key);
    }

    public static void putFloat2(String key, float value, Void... none) {
        INSTANCE.putFloat2(key, value);
    }

    public static float getFloat(String key) {
        return INSTANCE.getFloat2(key);
    }

    public static int getInt2(String key) {
        return INSTANCE.getInt(key);
    }

    public static void putInt2(int value, String key) {
        INSTANCE.putInt(key, value);
    }

    /** Doubles are kept as the bits of a long. */
    public static double getDouble(String key) {
        return Double.longBitsToDouble(INSTANCE.getLong(key));
    }

    public static void putDouble(String key, double value) {
        INSTANCE.putLong2(Double.doubleToRawLongBits(value), key);
    }

    public static UserInfoKVUtils getInstance() {
        return INSTANCE;
    }
}

/*
 * Holds three key-value stores. INSTANCE reads the default preferences from MmkvInitializer,
 * userInfoKv reads the fixed "user_info_kv" file, and userInfoKvNoClear reads a file named after
 * the current user. Each store looks up its preferences on every getPreferences call, so the
 * per-user store follows whoever is logged in at that moment. Doubles go through the long
 * accessors of INSTANCE as raw bits.
 */
package app.util;

import android.content.SharedPreferences;

import app.image.MmkvInitializer;
import app.trace.TraceLog;
import app.session.UserInfoService;

import com.talbetix.soulu.common.data.UserInfo;

import org.jetbrains.annotations.NotNull;

public final class UserInfoKVUtils extends KVBaseUtils {
    @NotNull
    public static final UserInfoKVUtils INSTANCE = new UserInfoKVUtils();

    @NotNull
    public static final UserInfoKv userInfoKv = new UserInfoKv();

    /**
     * The file name is "user_info_kv" followed by the user id, so user 42 maps to
     * "user_info_kv42".
     */
    @NotNull
    public static final KVBaseUtils userInfoKvNoClear = new KVBaseUtils() {
        @Override
        @NotNull
        public final SharedPreferences getPreferences() {
            TraceLog.beginTrace("getKV", "com/talbetix/soulu/common/utils/KVUtils$userInfoKvNoClear$1");
            UserInfo userInfo = UserInfoService.getUserInfo();
            String userId;
            // With no user info or a null id, the name is plain "user_info_kv", the same name that
            // userInfoKv uses.
            if (userInfo == null || (userId = userInfo.getUserId()) == null) {
                userId = "";
            }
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

    /** Doubles are kept as the bits of a long. */
    public static double getDouble(String key) {
        return Double.longBitsToDouble(INSTANCE.getLong(key));
    }

    public static void putDouble(String key, double value) {
        // Raw bits round-trip every double exactly, NaN payloads included. Note that putLong2
        // takes the value first and the key second.
        INSTANCE.putLong2(Double.doubleToRawLongBits(value), key);
    }
}

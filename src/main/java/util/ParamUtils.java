package util;

import com.talbetix.caipiao.circle.model.CirCleUserInfo;

import java.util.Map;

/** Request parameter helpers of the circle screens. */
public final class ParamUtils {

    private ParamUtils() {
    }

    /** Puts the circle user id, after the prefix, under the key. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putUserId(CirCleUserInfo userInfo, StringBuilder builder, String prefix, Map params, String key) {
        builder.append(prefix).append(userInfo.getCircleUserId());
        params.put(key, builder.toString());
    }

    @SuppressWarnings("rawtypes")
    public static void putUserIdEntry(CirCleUserInfo userInfo, StringBuilder builder, String prefix, Map params, String key) {
        putUserId(userInfo, builder, prefix, params, key);
    }
}

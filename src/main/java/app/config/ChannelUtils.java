package app.config;

import android.text.TextUtils;

import app.trace.TraceLog;
import app.util.KVBaseUtils;
import app.util.UserInfoKVUtils;
import app.util.SpProvider;

import org.jetbrains.annotations.Nullable;

import app.image.SpKvStore;

public final class ChannelUtils {

    @Nullable
    public static String packageChannel;

    @Nullable
    public static final String getPackageChannel() {
        TraceLog.beginTrace("getPackageChannel", "com/talbetix/soulu/common/config/ChannelConfig");
        if (TextUtils.isEmpty(packageChannel)) {
            KVBaseUtils kvUtils = UserInfoKVUtils.INSTANCE;
            String string = kvUtils.getString2("FIRST_CHANNEL");
            if (string != null) {
                packageChannel = string;
            } else {
                SpKvStore spKvStore = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init",
                        "getInstance(...)");
                TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
                String str = spKvStore.preferences.getString("FIRST_CHANNEL", "organic");
                packageChannel = str;
                if (str == null) {
                    str = "";
                }
                kvUtils.putString2("FIRST_CHANNEL", str);
            }
        }
        String channel = packageChannel;
        TraceLog.endTrace("getPackageChannel", "com/talbetix/soulu/common/config/ChannelConfig");
        return channel;
    }

    public static String getChannel() {
        return getPackageChannel();
    }
}

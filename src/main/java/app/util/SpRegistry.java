/*
 * Hands out three named SpKvStore instances, each fetched through SpProvider.getSp with its store
 * name, then closes the trace the helper opened for the calling method.
 */
package app.util;

import app.image.SpKvStore;
import app.trace.TraceLog;

import org.jetbrains.annotations.NotNull;

public final class SpRegistry {

    // The helper opens the trace and fetches the named store; only the closing trace happens here.
    @NotNull
    public static SpKvStore getAfSp() {
        SpKvStore instance;
        instance = SpProvider.getSp("getAfSp", "com/talbetix/soulu/common/utils/SpUtils",
                "af_deeplink_sp", "getInstance(...)");
        // endTrace is reached only when getSp returns normally, so the trace is closed on that
        // path alone.
        TraceLog.endTrace("getAfSp", "com/talbetix/soulu/common/utils/SpUtils");
        return instance;
    }


    /**
     * Same pattern as getAfSp; the first argument to getSp must match the name passed to endTrace
     * below so the trace pairs up.
     */
    @NotNull
    public static SpKvStore getInitSp() {
        SpKvStore instance;
        instance = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils",
                "sp_init", "getInstance(...)");
        TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
        return instance;
    }

    @NotNull
    public static SpKvStore getUserInfoSp() {
        SpKvStore instance;
        instance = SpProvider.getSp("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils",
                "user_info_sp", "getInstance(...)");
        TraceLog.endTrace("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils");
        return instance;
    }
}

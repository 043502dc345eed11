/*
 * Keeps the ThinkingAnalyticsSDK instance in a static field that ReportDispatcher reads on each
 * event. While it is null, nothing is tracked.
 */
package analytics2;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import org.jetbrains.annotations.Nullable;

public final class ThinkingSdkHolder {
    @Nullable
    public static ThinkingAnalyticsSDK sdk;

    @Nullable
    public static ThinkingAnalyticsSDK getSdk() {
        return sdk;
    }

    public static void setSdk(@Nullable ThinkingAnalyticsSDK value) {
        sdk = value;
    }
}

/*
 * Reports a one-time "new_device" first event to ThinkingData, tied to a caller-given check id. An
 * empty id or a stored tracked flag ends the call at once. Otherwise the common properties,
 * including the A/B group array, are set as super properties. The first event is then tracked and
 * the flag is saved.
 */
package app.report;

import app.util.KVBaseUtils;
import app.util.UserInfoKVUtils;

import android.text.TextUtils;

import cn.thinkingdata.android.TDFirstEvent;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import analytics2.ReportDispatcher;
import analytics2.ThinkingSdkHolder;

import app.trace.TraceLog;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class ShuShuReportHelper {
    // 新设备
    public static void trackShuShuNewDeviceEvent(@Nullable String firstCheckId) {
        TraceLog.beginTrace("trackShuShuNewDeviceEvent", "com/talbetix/soulu/common/report/ShuShuReportHelper");
        if (TextUtils.isEmpty(firstCheckId)) {
            TraceLog.endTrace("trackShuShuNewDeviceEvent", "com/talbetix/soulu/common/report/ShuShuReportHelper");
            return;
        }
        KVBaseUtils kvUtils = UserInfoKVUtils.INSTANCE;
        // The flag is read from persistent key-value storage and defaults to false, so a device
        // with nothing stored goes on to report.
        if (kvUtils.getBooleanWithDefault("SHUSHU_NEW_DEVICE_TRACKED", false)) {
            TraceLog.endTrace("trackShuShuNewDeviceEvent", "com/talbetix/soulu/common/report/ShuShuReportHelper");
            return; // 不再上报
        }
        try {
            // With no provider registered, commonParam stays null and the SDK receives null as its
            // super properties.
            DataReportConfig superProperty = ReportDispatcher.superPropertyProvider;
            JSONObject commonParam = null;
            if (superProperty != null) {
                commonParam = superProperty.getCommonProperties(true);
            }
            ThinkingAnalyticsSDK shushuSDK = ThinkingSdkHolder.sdk;
            if (shushuSDK != null) {
                shushuSDK.setSuperProperties(commonParam);
            }
            JSONObject properties = new JSONObject();
            if (!TextUtils.isEmpty("new_device") && !TextUtils.isEmpty(firstCheckId)) {
                TDFirstEvent firstEvent = new TDFirstEvent("new_device", properties);
                // The check id identifies the first event, so reports carrying the same id are
                // treated as one.
                firstEvent.setFirstCheckId(firstCheckId);
                ThinkingAnalyticsSDK sdk = ThinkingSdkHolder.sdk;
                if (sdk != null) {
                    sdk.track(firstEvent);
                }
            }
            // Written even when no SDK instance exists and nothing was tracked, so such a device
            // never reports this event later.
            kvUtils.putBoolean2("SHUSHU_NEW_DEVICE_TRACKED", true);
        } catch (Exception e) {
            // A failure before the flag write leaves it unset, so a later call tries again.
            e.printStackTrace();
        }
        TraceLog.endTrace("trackShuShuNewDeviceEvent", "com/talbetix/soulu/common/report/ShuShuReportHelper");
    }
}

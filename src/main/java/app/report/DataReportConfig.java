/*
 * Gathers the shared properties attached to analytics reports. Static helpers read the
 * ThinkingData project id and receiver URL from remote config, and the device id. `getAbTestInfo`
 * turns the static A/B list held by UserScoreHelper into a JSON array. `getCommonProperties`
 * builds one JSON object of device, user, app and network values. Every nullable source goes
 * through `checkNull`, so a missing value is sent as "" and the key is still written.
 */
package app.report;

import app.util.HTProtectHelper;
import app.util.TokenHolder;
import app.util.LanguageHelper;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.play_billing.u5e4_2;
import com.talbetix.soulu.common.ActivityLifecycleManager;
import com.talbetix.soulu.common.data.ABTestInfo;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.report.UserScoreHelper;

import app.config.AppConfig;
import app.config.CallTracker;
import app.config.ChannelUtils;
import app.config.CountryConfig;

import app.BaseApplication;
import app.device.DeviceInfo;
import app.image.AppVersionHelper;
import app.image.NetworkUtils;
import app.image.SystemInfoUtils;
import app.session.UserInfoService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import app.trace.TraceLog;

public final class DataReportConfig {
    @NotNull
    public final u5e4_2 analyticsConfigService = new u5e4_2();

    /** The ThinkingData project id from the remote config, "" when none is set (reporting stays off). */
    @NotNull
    public static String getShuShuAppId() {
        return checkNull(remoteconfig.RemoteConfig.getInstance().getRcString("shushu_app_id"));
    }

    /** The ThinkingData receiver URL from the remote config, "" when none is set. */
    @NotNull
    public static String getShuShuUploadUrl() {
        return checkNull(remoteconfig.RemoteConfig.getInstance().getRcString("shushu_upload_url"));
    }

    /**
     * Device id from DeviceInfo, with null turned into "".
     */
    @NotNull
    public static String getDeviceId() {
        return checkNull(DeviceInfo.getDeviceId());
    }

    /**
     * Returns "" for null and every other string unchanged, including an empty one.
     */
    public static String checkNull(String value) {
        TraceLog.beginTrace("checkNull", "com/talbetix/soulu/common/report/DataReportConfig");
        if (value == null) {
            value = "";
        }
        TraceLog.endTrace("checkNull", "com/talbetix/soulu/common/report/DataReportConfig");
        return value;
    }

    public static JSONArray getAbTestInfo() {
        try {
            TraceLog.beginTrace("getAbTestInfo", "com/talbetix/soulu/common/report/DataReportConfig");
            JSONArray jSONArray = new JSONArray();
            TraceLog.beginTrace("getAbTestInfoList", "com/talbetix/soulu/common/report/UserScoreHelper");
            // When getUserInfo returns null, the shared static list is cleared before it is read,
            // so the result is an empty array and later callers see no list either.
            if (UserInfoService.INSTANCE.getUserInfo() == null) {
                TraceLog.beginTrace("resetData", "com/talbetix/soulu/common/report/UserScoreHelper");
                UserScoreHelper.abTestInfoList = null;
                TraceLog.endTrace("resetData", "com/talbetix/soulu/common/report/UserScoreHelper");
            }
            List<ABTestInfo> list = UserScoreHelper.abTestInfoList;
            TraceLog.endTrace("getAbTestInfoList", "com/talbetix/soulu/common/report/UserScoreHelper");
            // A null list yields an empty array "[]" rather than null.
            if (list != null) {
                for (ABTestInfo abTestInfo : list) {
                    JSONObject jSONObject = new JSONObject();
                    String test_name = abTestInfo.getTest_name();
                    // Each missing field becomes "", e.g. test_name "t1" with a null ab_group
                    // gives {"test_name":"t1","ab_group":""}.
                    String str = test_name == null ? "" : test_name;
                    jSONObject.put("test_name", str);
                    String ab_group = abTestInfo.getAb_group();
                    str = ab_group == null ? "" : ab_group;
                    jSONObject.put("ab_group", str);
                    jSONArray.put(jSONObject);
                }
            }
            TraceLog.endTrace("getAbTestInfo", "com/talbetix/soulu/common/report/DataReportConfig");
            return jSONArray;
        } catch (Throwable t) {
            // Rethrows the original throwable unwrapped, so a JSONException from put reaches the
            // caller even though none is declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Collects device, user and app properties, all stored as strings. When includeAbTestGroup is true,
     * ab_test_group is also added as a JSON array, alongside abTest as a string.
     */
    @NotNull
    public final JSONObject getCommonProperties(boolean includeAbTestGroup) {
        TraceLog.beginTrace("getCommonProperties", "com/talbetix/soulu/common/report/DataReportConfig");
        JSONObject jSONObject = new JSONObject();
        // Built outside the try, so a failure here propagates to the caller instead of being
        // absorbed by the catch below.
        JSONArray abTestInfo = getAbTestInfo();
        // An exception on any put ends the filling early; keys written before it stay and the
        // partial object is still returned.
        try {
            jSONObject.put("eventTime", String.valueOf(System.currentTimeMillis()));
            jSONObject.put("sessionId", checkNull(BaseApplication.startTimestamp));
            ActivityLifecycleManager activityLifecycleManager = ActivityLifecycleManager.INSTANCE;
            TraceLog.beginTrace("getForegroundId", "com/talbetix/soulu/common/ActivityLifecycleManager");
            long foregroundStartTime = activityLifecycleManager.getForegroundStartWallTime();
            // A start time of 0 or below becomes "", e.g. 0 gives "" and 1700 gives "1700".
            String value = foregroundStartTime > 0 ? String.valueOf(foregroundStartTime) : "";
            TraceLog.endTrace("getForegroundId", "com/talbetix/soulu/common/ActivityLifecycleManager");
            jSONObject.put("foregroundId", checkNull(value));
            UserInfoService userInfoService = UserInfoService.INSTANCE;
            // The user is fetched again for each user field, so each field reads whatever
            // getUserInfo returns at that moment.
            UserInfo userForId = userInfoService.getUserInfo();
            jSONObject.put("userid", checkNull(userForId != null ? userForId.getUserId() : null));
            UserInfo userForGender = userInfoService.getUserInfo();
            // The integer gender is written as decimal text, e.g. 2 becomes "2"; without a user it
            // becomes "".
            String gender = userForGender != null ? Integer.valueOf(userForGender.getGender()).toString() : null;
            jSONObject.put("gender", checkNull(gender));
            jSONObject.put("deviceId", checkNull(DeviceInfo.INSTANCE.getDeviceId()));
            jSONObject.put("device_Fingerprint", checkNull(HTProtectHelper.getFingerprint()));
            UserInfo userForArea = userInfoService.getUserInfo();
            value = (userForArea != null ? userForArea.getArea() : null);
            jSONObject.put("area", checkNull(value));
            jSONObject.put("brand", checkNull(Build.BRAND));
            jSONObject.put("model", checkNull(Build.MODEL));
            jSONObject.put("channel", checkNull(ChannelUtils.getChannel()));
            jSONObject.put("platform", "android");
            jSONObject.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
            jSONObject.put("appVersion", checkNull(AppVersionHelper.getVersionName(BaseApplication.AppHolder.fetchContext())));
            jSONObject.put("verInt", String.valueOf(AppVersionHelper.getVersionCode(BaseApplication.AppHolder.fetchContext())));
            jSONObject.put("country", checkNull(CountryConfig.getDeviceCountry()));
            UserInfo userForCountry = userInfoService.getUserInfo();
            value = (userForCountry != null ? userForCountry.getCountry() : null);
            jSONObject.put("user_country", checkNull(value));
            jSONObject.put("mcc", String.valueOf(CountryConfig.getMcc()));
            jSONObject.put("language", checkNull(LanguageHelper.getLang()));
            jSONObject.put("pkg", checkNull(BaseApplication.AppHolder.fetchContext().getPackageName()));
            jSONObject.put("density", checkNull(SystemInfoUtils.getDensity()));
            jSONObject.put("network", checkNull(NetworkUtils.getNetworkType()));
            // "phone" is the telephony system service name; if the lookup returns null, carrier is
            // sent as "".
            TelephonyManager systemService = (TelephonyManager) BaseApplication.AppHolder.fetchContext().getSystemService("phone");
            jSONObject.put("carrier", checkNull(systemService != null ? systemService.getSimOperatorName() : null));
            // Always written as an empty string so the key is present on every report.
            jSONObject.put("activitefrom", "");
            // The array is stored as its JSON text, e.g.
            // "[{\"test_name\":\"t1\",\"ab_group\":\"b\"}]".
            jSONObject.put("abTest", abTestInfo.toString());
            jSONObject.put("gaid", checkNull(DeviceInfo.INSTANCE.gaid));
            TraceLog.beginTrace("getFirebaseAppInstanceId", "com/talbetix/soulu/common/utils/FirebaseUtils");
            value = TokenHolder.token;
            TraceLog.endTrace("getFirebaseAppInstanceId", "com/talbetix/soulu/common/utils/FirebaseUtils");
            value = TokenHolder.token;
            jSONObject.put("firebase_id", checkNull(value));
            jSONObject.put("installFrom", checkNull(AppVersionHelper.getInstallFrom()));
            jSONObject.put("systemCountry", checkNull(SystemInfoUtils.getSystemCountry()));
            jSONObject.put("systemLanguage", checkNull(SystemInfoUtils.getSystemLanguage()));
            jSONObject.put("androidId", checkNull(SystemInfoUtils.getAndroidId()));
            jSONObject.put("vpn", checkNull(String.valueOf(NetworkUtils.isVpnConnected())));
            // Written from the static AppConfig flag as "true" or "false".
            jSONObject.put("isTest", String.valueOf(AppConfig.isTest));
            jSONObject.put("paymentscene", checkNull(CallTracker.INSTANCE.getPaymentScene()));
            if (includeAbTestGroup) {
                // Calls getAbTestInfo again for a fresh JSONArray, so this key and abTest hold
                // separate values built from the list at two moments.
                jSONObject.put("ab_test_group", getAbTestInfo());
            }
        } catch (Exception e10) {
        }
        TraceLog.endTrace("getCommonProperties", "com/talbetix/soulu/common/report/DataReportConfig");
        return jSONObject;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // erased cast throws the same object, and the RuntimeException return type lets callers
        // write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}

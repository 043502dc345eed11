/*
 * Serves calls from Flutter through the ControllerApi interface by reading native app state: it
 * opens customer service, builds a JSON config bundle, picks a wallet country code and checks
 * whether a banner may be reported. Each method wraps its work between TraceLog.beginTrace and
 * TraceLog.endTrace, using the same method name and path strings for both. getAppConfig gathers
 * device, user, channel and network values into a nested header map, adds top-level fields and
 * serializes the result with Gson. getWalletCountryCode falls back from a saved preference to the
 * profile country and then to "OTHERS".
 */
package app.flutter.pigeon

import android.os.Build
import app.BaseApplication
import app.config.AppConfig
import app.config.ChannelUtils
import app.config.CountryConfig
import app.device.DeviceInfo
import io.reactivex.disposables.Disposable
import pigeon.ControllerApi
import app.image.NetworkUtils
import app.session.UserInfoService
import app.trace.TraceLog
import version.AppVersionUtils
import app.util.DeepLinkHelper
import app.util.HTProtectHelper
import app.util.LanguageHelper
import app.util.ReferrerSDKHelper
import com.talbetix.soulu.common.utils.UserSpUtils
import com.google.gson.Gson
import com.talbetix.soulu.common.widget.BannerView
import io.flutter.plugin.common.BinaryMessenger
import java.util.Locale

class ControllerImp(binaryMessenger: BinaryMessenger) : ControllerApi {
    val messengerApi: ControllerApiMessenger = ControllerApiMessenger(binaryMessenger)

    /**
     * Hands the request straight to UserInfoService, with the trace calls around it.
     */
    override fun openCustomerService() {
        TraceLog.beginTrace(
            "openCustomerService",
            "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
        )
        UserInfoService.openCustomerService()
        TraceLog.endTrace(
            "openCustomerService",
            "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
        )
    }

    /**
     * Returns a JSON object with the keys header, language, mineUid, ucountry, isTest, baseUrl and
     * h5BaseUrl, where header is a nested object whose values are all strings.
     */
    override fun getAppConfig(): String {
        TraceLog.beginTrace(
            "getAppConfig",
            "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
        )
        // Country is the profile country uppercased with Locale.US, so the device locale cannot
        // change letters such as "i". It then falls back to the device country and finally to "".
        // Several entries turn null into "" with ?:, but gender and deep-link use toString(), so a
        // null there becomes the text "null".
        val mapHeader = mapOf(
            Pair("country", (UserInfoService.getUserInfo()?.country?.uppercase(Locale.US) ?: CountryConfig.getDeviceCountry()) ?: ""),
            Pair("language", LanguageHelper.getLang()),
            Pair("mcc", CountryConfig.getMcc().toString()),
            Pair("appVersionName", AppVersionUtils.getVersionName(BaseApplication.AppHolder.fetchContext())),
            Pair("appVersionCode", AppVersionUtils.getVersionCode(BaseApplication.AppHolder.fetchContext()).toString()),
            Pair("apiLevel", "34"),
            Pair("packageName", BaseApplication.AppHolder.fetchContext().packageName),
            Pair(
                "packageChannel",
                ChannelUtils.getChannel() ?: "",
            ),
            Pair("curPackageChannel", "organic"),  //NOTE 当前应用渠道   安装渠道
            Pair("appPlatform", "1"),
            Pair("Authorization", UserInfoService.getToken()),
            Pair("gender", UserInfoService.getUserInfo()?.gender.toString()),
            Pair("deviceId", DeviceInfo.instance.getDeviceId() ?: ""),
            Pair("deviceFingerId", HTProtectHelper.getFingerprint()),
            Pair("androidId", app.image.DeviceInfo.getAndroidId() ?: ""),
            Pair("brand", Build.BRAND),
            Pair("model", Build.MODEL),
            Pair("sdkInt", Build.VERSION.SDK_INT.toString()),
            Pair("netQuality", ""),
            Pair("netType", NetworkUtils.getNetworkType()),
            Pair("Content-Type", "application/json"),
            Pair("deep-link", DeepLinkHelper.getInitDeepLink().toString()),
            Pair("systemCountry", app.image.DeviceInfo.getSystemCountry()),
            Pair("systemLanguage", app.image.DeviceInfo.getSystemLanguage()),
            Pair(
                "referrerSDK", try {
                    // The referrer lookup is wrapped in try, so a failure gives "" instead of
                    // aborting the whole config.
                    ReferrerSDKHelper.currentReferSDK()
                } catch (e: Exception) {
                    ""
                }
            ),
        )
        // Values are Any? because mineUid and ucountry are null when there is no user. Gson omits
        // null fields by default, so those keys are then missing from the JSON.
        val appContent: MutableMap<String, Any?> = mutableMapOf()
        appContent["header"] = mapHeader
        appContent["language"] = LanguageHelper.getLang()
        appContent["mineUid"] = UserInfoService.getUserInfo()?.userId
        appContent["ucountry"] = UserInfoService.getUserInfo()?.country
        appContent["isTest"] = AppConfig.isTest
        appContent["baseUrl"] = AppConfig.getBaseUrl()
        appContent["h5BaseUrl"] = "${AppConfig.scheme}://${AppConfig.getWapHostNew()}"

        // The nested header map is serialized as a JSON object inside the outer one.
        val toJson = Gson().toJson(appContent)
        TraceLog.endTrace(
            "getAppConfig",
            "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
        )
        return toJson
    }


    /**
     * A country picked by the user wins over the profile country, which wins over "OTHERS". For
     * example, no saved pick and profile country "in" gives "IN".
     */
    override fun getWalletCountryCode(): String {
        TraceLog.beginTrace(
            "getWalletCountryCode",
            "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
        )
        try {
            //首先获取用户SP中用户手动选择的国家代码
            val sp = UserSpUtils.getInstance()
            val selectCountry =
                sp.prefs.getString("USER_THIRD_COUNTRY_PICKED", null)?.uppercase()
            val userCountry = UserInfoService.getUserInfo()?.country?.uppercase()
            val walletCountry = selectCountry ?: userCountry ?: "OTHERS"
            TraceLog.endTrace(
                "getWalletCountryCode",
                "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
            )
            return walletCountry
        } catch (e: Exception) {
            TraceLog.endTrace(
                "getWalletCountryCode",
                "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
            )
            return "OTHERS"
        }
    }

    override fun canReportBanner(
        bannerId: Long,
        ref: String,
        link: String
    ): Boolean {
        TraceLog.beginTrace(
            "canReportBanner",
            "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
        )
        // The explicit function type binds the companion method, whose parameter order is ref,
        // bannerId, link. That order differs from this method's bannerId, ref, link, so the call
        // below passes the arguments in the order the companion method expects.
        val canReportDefault: (String, Long, String) -> Boolean =
            BannerView.Companion::isCanReport
        val result = canReportDefault(ref, bannerId, link)
        TraceLog.endTrace(
            "canReportBanner",
            "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
        )
        return result
    }

    /**
     * Nullable RxJava Disposable holders, each null until assigned.
     */
    var firstCache: Disposable? = null

    var secondCache: Disposable? = null

    var thirdCache: Disposable? = null

    var fourthCache: Disposable? = null
}

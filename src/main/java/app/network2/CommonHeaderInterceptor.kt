/*
 * Stamps every outgoing OkHttp request with app, device, user and locale headers, then passes the
 * rebuilt request down the chain. Values are read from shared singletons on each call, so changes
 * such as a new login token apply to the next request.
 */
package app.network2

import android.os.Build
import app.BaseApplication
import app.config.ChannelUtils
import app.config.CountryConfig
import app.image.AppVersionHelper
import app.device.DeviceInfo
import app.image.NetworkUtils
import app.session.UserInfoService
import app.util.DeepLinkHelper
import app.util.HTProtectHelper
import app.util.LanguageHelper
import app.util.ReferrerSDKHelper
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class CommonHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Country falls back from the user profile (uppercased, so "br" becomes "BR") to the
        // configured country code, then to an empty string.
        val country = UserInfoService.getUserInfo()?.country?.uppercase(Locale.US)
            ?: CountryConfig.getCountryCode() ?: ""
        // addHeader appends, so a header of the same name already on the request ends up sent
        // twice.
        builder.addHeader("country", country)
        builder.addHeader("language", LanguageHelper.getLang())
        builder.addHeader("mcc", CountryConfig.getMcc().toString())
        builder.addHeader("appVersionName", AppVersionHelper.getVersionName(BaseApplication.context))
        builder.addHeader("appVersionCode", AppVersionHelper.getVersionCode(BaseApplication.context).toString())
        // A fixed value, independent of the device; the running OS level goes in sdkInt.
        builder.addHeader("apiLevel", "34")
        builder.addHeader("packageName", BaseApplication.context.packageName)
        builder.addHeader("packageChannel", ChannelUtils.getChannel() ?: "")// 安装包渠道信息
        builder.addHeader("curPackageChannel", "organic")
        builder.addHeader("appPlatform", "1")
        // Authorization and gender are only sent when a token or profile exists; the token is sent
        // as stored, with no prefix added.
        UserInfoService.getToken()?.let {
            builder.addHeader("Authorization", it)
        }
        UserInfoService.getUserInfo()?.let {
            builder.addHeader("gender", it.gender.toString())
        }
        builder.addHeader("deviceId", DeviceInfo.getDeviceId() ?: "")
        builder.addHeader("androidId", DeviceInfo.getAndroidId()?:"")
        builder.addHeader("deviceFingerId", HTProtectHelper.getFingerprint())

        builder.addHeader("brand", Build.BRAND)
        builder.addHeader("model", Build.MODEL)
        builder.addHeader("sdkInt", Build.VERSION.SDK_INT.toString())
        builder.addHeader("netType", NetworkUtils.getNetworkType())
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("deep-link", DeepLinkHelper.getInitDeepLink().toString())
        builder.addHeader("systemCountry", DeviceInfo.getSystemCountry())
        builder.addHeader("systemLanguage", DeviceInfo.getSystemLanguage())
        // Any exception from the check yields an empty value instead of failing the request.
        builder.addHeader("referrerSDK", try { if (ReferrerSDKHelper.isAdjustEnabled()) "adjust" else "appsflyer" } catch (_: Exception) { "" })
        return chain.proceed(builder.build())
    }
}

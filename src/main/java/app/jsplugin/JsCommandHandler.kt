/*
 * Native side of a JavaScript bridge. execute first lets the parent API claim an action, then
 * matches the action name against a chain of handlers. Each handler answers through the
 * JsResponder with resolve or reject and returns true once handled. The handlers cover forwarding
 * web reports, token and status-bar queries, cookie info, and a hybrid encryption pair.
 * webEncryptUrl builds an encrypted app header and an encrypted query for a URL, while
 * webDecretedData unwraps an RSA-protected AES key and decrypts data with it. Actions left
 * unmatched go through the parent execute a second time.
 */
package app.jsplugin

import android.os.Build
import android.text.TextUtils
import app.BaseApplication
import app.config.ApolloConfig
import app.config.ChannelUtils
import app.config.CountryConfig
import app.crypto.AesHybridUtil
import app.crypto.RsaUtil
import app.event3.ConfigEvent
import app.device.DeviceInfo as CoreDeviceInfo
import app.image.AppVersionHelper
import app.image.DeviceInfo
import app.image.EventBus2
import app.image.JsonUtils
import app.image.NetworkUtils
import app.image.StatusBarUtils
import app.jsbridge.api.BridgeContext
import app.jsbridge.JsResponder
import app.jsbridge2.NativeJsApi
import app.network2.HybridEncryptionInterceptor
import app.network2.TimeChecker
import app.session.UserInfoService
import app.util.WebViewCookieUtils
import app.util.DeepLinkHelper
import app.util.HTProtectHelper
import app.util.LanguageHelper
import app.util.ReferrerSDKHelper
import com.talbetix.soulu.common.report.ReportBuilder
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

class JsCommandHandler :NativeJsApi(){
    @Throws(JSONException::class)
    override fun execute(action: String?, args: CopyOnWriteArrayList<String>, options: BridgeContext, callbackContext: JsResponder): Boolean {
        // Actions the parent handles take priority, so only unclaimed ones reach the checks below.
        if (super.execute(action, args, options, callbackContext)) {
            return true
        }
        // Only report and request compare case-insensitively; every other action must match
        // exactly.
        if ("report".equals(action, ignoreCase = true)) {
            try {
                // The event param is a JSON string parsed into a ReportBuilder. Parse or send
                // errors are caught, so the page always gets an empty resolve.
                val event = options.getParam("event", null) as String?
                if (!TextUtils.isEmpty(event)) {
                    val obj = JsonUtils.fromJson(
                        event,
                        ReportBuilder::class.java
                    )
                    // Events without a name are dropped; named ones are tagged with extra3 from_h5
                    // before sending.
                    if (obj != null && !TextUtils.isEmpty(obj.eventName)) {
                        obj.extra3("from_h5")
                        obj.send()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callbackContext.resolve("")
            return true
        }
        // Returning false tells the caller this action was not handled here.
        if ("request".equals(action, ignoreCase = true)) {
            val url = options.getParam("url", null) as String?
            return false
        }
        if ("getToken" == action) {
            callbackContext.resolve(UserInfoService.getH5Token())
            return true
        }
        if ("getStatusBarHeight" == action) {
            // A non-positive pixel height falls back to 30. Otherwise pixels are divided by
            // density and rounded half up; for example, 75 px at density 2.0 gives 37.5 + 0.5,
            // which truncates to 38.
            var result = StatusBarUtils.getStatusBarHeight(BaseApplication.context)
            if (result <= 0) {
                result = 30
            } else {
                // convert px to dp
                result = (result / BaseApplication.context
                    .resources.displayMetrics.density + 0.5f).toInt()
            }
            callbackContext.resolve(result.toString())
            return true
        }
        if ("goBack" == action) {
            // Only posts a ConfigEvent on the bus; the responder is never called for goBack.
            EventBus2.Holder.instance.post(ConfigEvent())
            return true
        }
        if ("getAppinfo" == action) {
            val cookie = WebViewCookieUtils.buildCookieValue()
            // An empty cookie still produces a JSON object, but it is sent through reject with
            // cookie set to an empty string.
            if (TextUtils.isEmpty(cookie)) {
                val data = JSONObject()
                data.put("cookie", "")
                callbackContext.reject(data.toString())
            } else {
                val data = JSONObject()
                data.put("cookie", cookie)
                callbackContext.resolve(data.toString())
            }
            return true
        } else if ("webEncryptUrl" == action) {
            val map = options.rawParams as HashMap<String, Any?>?
            if (args.isNotEmpty()) {
                // args[0] is the base URL. The raw params map, or an empty map when absent,
                // becomes the encrypted body.
                var encryptUrl = args[0] as String
                var bodyParams: Map<String, Any?>? = options.rawParams as HashMap<String, Any?>?
                if (bodyParams == null) {
                    bodyParams = emptyMap()
                }
                // A missing IV, public key or AES key becomes an empty string. authKey is the AES
                // key wrapped for the public key; if it is empty, the call is rejected and no URL
                // is built.
                val aesIV = AesHybridUtil.getIvFromMMKV() ?: ""
                val rsaUtil = RsaUtil.instance
                val publicKey = rsaUtil.getPublicKeyFromMMKV() ?: ""
                val aesKey = AesHybridUtil.getAesKey() ?: ""
                val authKey = HybridEncryptionInterceptor.getOrCreateEncryptedAESKey(aesKey, publicKey)
                if (!authKey.isNullOrEmpty()) {
                    //拼接header
                    val appHeader = HashMap<String, String>()
                    // Local extension that fills appHeader with user, locale, app build, device
                    // and network fields; it is invoked once, right after its definition.
                    fun HashMap<String, String>.getAppHeader() {
                        val userInfo = UserInfoService.getUserInfo()
                        // Country prefers the user's country upper-cased with Locale.US, then the
                        // configured country code, then an empty string.
                        var country = userInfo?.country?.uppercase(Locale.US) ?: CountryConfig.getCountryCode() ?: ""
                        appHeader["country"] = country
                        LanguageHelper.getLang()?.let { appHeader.put("language", it) }
                        appHeader["mcc"] = CountryConfig.getMcc().toString()

                        appHeader["appVersionName"] = AppVersionHelper.getVersionName(
                            BaseApplication.context
                        )
                        appHeader["appVersionCode"] = AppVersionHelper.getVersionCode(
                            BaseApplication.context
                        ).toString()
                        appHeader["apiLevel"] = "34"
                        appHeader["packageName"] = BaseApplication.context.packageName
                        appHeader["packageChannel"] =
                            ChannelUtils.getChannel() ?: ""
                        appHeader["curPackageChannel"] = "organic"
                        appHeader["appPlatform"] = "1"

                        // Authorization and gender are added only when a token or user info
                        // exists, so these keys may be absent.
                        UserInfoService.getToken()?.let { token ->
                            appHeader["Authorization"] = token
                        }
                        // 性别
                        userInfo?.let { user ->
                            appHeader["gender"] = user.gender.toString()
                        }
                        appHeader["deviceId"] = CoreDeviceInfo.instance.getDeviceId() ?: ""
                        appHeader["androidId"] = DeviceInfo.getAndroidId() ?: ""
                        val finger: String = HTProtectHelper.getFingerprint() ?: ""
                        appHeader["deviceFingerId"] = finger
                        appHeader["brand"] = Build.BRAND
                        appHeader["model"] = Build.MODEL
                        appHeader["sdkInt"] = Build.VERSION.SDK_INT.toString()
                        appHeader["netType"] = NetworkUtils.getNetworkType()

                        appHeader["Content-Type"] = "application/json"
                        val deepLink = DeepLinkHelper.getInitDeepLink()
                        appHeader["deep-link"] = deepLink.toString()

                        appHeader["systemCountry"] = DeviceInfo.getSystemCountry()
                        appHeader["systemLanguage"] = DeviceInfo.getSystemLanguage()

                        // Any exception from the referrer check yields an empty referrerSDK rather
                        // than failing the whole header.
                        val  currentSDK =  try {
                            if(ReferrerSDKHelper.isAdjustEnabled()){
                                "adjust"
                            }else "appsflyer"
                        }catch (e:Exception){
                            ""
                        }
                        appHeader["referrerSDK"] = currentSDK
                        // x-dt carries the time in milliseconds as corrected by TimeChecker.
                        val currentServerTimestamp = TimeChecker.getCorrectedTimeMillis()
                        appHeader["x-dt"] = currentServerTimestamp.toString()
                    }
                    appHeader.getAppHeader()

                    // The header is serialized and encrypted before x-auth-key and app-header are
                    // added. Those two therefore travel in plaintext beside the encrypted copy of
                    // the other fields.
                    val headerJson = JsonUtils.toJson(appHeader)
                    val encryptedHeaderStr = AesHybridUtil.encrypt(headerJson,aesKey,aesIV)?:""
                    appHeader["x-auth-key"] = authKey
                    appHeader["app-header"] = encryptedHeaderStr

                    val jsonBody = JsonUtils.toJson(bodyParams)
                    val encrypt = AesHybridUtil.encrypt(jsonBody,aesKey,aesIV)?:""
                    // If body encryption yields nothing, the URL is returned without a data query.
                    if(encrypt.isNotEmpty()){
                        var encryptedEncodeStr = java.net.URLEncoder.encode(encrypt, "UTF-8")
                        // After URL encoding, every % is encoded again as %25. For example, a
                        // ciphertext + becomes %2B and then %252B in the query.
                        encryptedEncodeStr = encryptedEncodeStr.replace("%","%25")
                        encryptUrl += ("?data=" + encryptedEncodeStr)
                    }
                    // The reply JSON holds the AES key under authKey, the final URL, and the whole
                    // header map, including x-auth-key and app-header, as a JSON string.
                    val result = HashMap<String, String>()
                    result["authKey"] = aesKey
                    result["url"] = encryptUrl
                    result["appHeader"] = JsonUtils.toJson(appHeader)
                    result.toString()
                    callbackContext.resolve(JsonUtils.toJson(result))
                } else {
                    callbackContext.reject("")
                }
            } else {
                callbackContext.reject("")
            }
            return true
        } else if ("webDecretedData" == action) {
            Objects.toString(options.rawParams as HashMap<*, *>?)
            try {
                // Needs at least two args: the RSA-wrapped key and the ciphertext. An empty key
                // returns the second arg unchanged, without decrypting.
                if (args.isNotEmpty() && args.size >= 2) {
                    val authKey = args[0]
                    val encryptedHeaderStr = args[1]
                    if(authKey.isEmpty()) {
                        callbackContext.resolve(encryptedHeaderStr)
                    }else{
                        val publicKey = RsaUtil.getPublicKeyFromMMKV() ?: ""
                        val aesIV = AesHybridUtil.getIvFromMMKV() ?: ""
                        // The AES key is recovered with the stored public key. An empty key, a
                        // null decryption or any exception rejects with an empty string.
                        val aesKey = RsaUtil.instance.decryptWithPublicKey(authKey,publicKey) ?:""
                        if(aesKey.isEmpty()) {
                            callbackContext.reject("")
                        }else{
                            val decrypted = AesHybridUtil.decrypt(encryptedHeaderStr,aesKey,aesIV)
                            if(decrypted!= null) {
                                callbackContext.resolve(decrypted)
                            }else{
                                callbackContext.reject("")
                            }
                        }
                    }
                } else {
                    callbackContext.reject("")
                }
            } catch (e: Exception) {
                e.message
                callbackContext.reject("")
            }
            return true
        } else if ("getWebNetToken" == action) {
            Objects.toString(options.rawParams as HashMap<*, *>?)
            var busId: String? = null
            // The business ID comes from remote config and falls back to the HTProtect value when
            // missing.
            busId = ApolloConfig.getString("BUSINESSID_IMMEDIATELY")
            if (busId == null) {
                busId = HTProtectHelper.getBUSINESSID_IMMEDIATELY()
            }
            // The token arrives asynchronously through YiDunTokenCallback, which holds the
            // responder, so nothing is resolved here.
            HTProtectHelper.getTokenAsync(busId, "2", YiDunTokenCallback(callbackContext))
            return true
        } else if ("updateRedDotStatus" == action) {
            // updateRedDotStatus is acknowledged as handled without any reply.
            return true
        }
        // Unmatched actions get a second pass through the parent execute.
        return super.execute(action, args, options, callbackContext)
    }
}

package app.flutter.bridge

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.bus.BusEvent
import app.bus.UIBusServiceImpl
import app.dispatch.CallbackDispatcher
import app.dispatch.LambdaDispatcher
import app.dispatch.LambdaDispatcher2
import app.dispatch.UiCallbackDispatcher
import com.google.gson.Gson
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.BannerView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mars.xlog.Log
import app.config.ApolloConfig
import app.config.ChannelUtils
import config.Config
import app.config.CountryConfig
import app.config.AppConfig
import app.BaseApplication.AppHolder
import app.device.DeviceInfo
import app.event5.PlayMusicEvent
import app.flutter.BaseControllerApi
import app.flutter.BaseControllerMessenger
import app.flutter.FlutterEvent
import app.redpoint.IMCallback
import io.flutter.plugin.common.BinaryMessenger
import app.result.ApiResult
import router.Router
import task.UserTaskCenter
import app.image.NetworkUtils
import app.image.DeviceInfo as SystemInfo
import app.image.EventBus2
import tools.isAlive
import app.session.PrivilegeType
import app.session.UserInfoService
import version.AppVersionUtils
import app.util.CountryInfo
import app.util.DeepLinkHelper
import app.util.HTProtectHelper
import app.util.LanguageHelper
import app.util.ReferrerSDKHelper
import app.util.ToastHelper
import app.util.UserInfoKVUtils
import version.AppVersionUtils as _unused_never

class BaseControllerImp(binaryMessenger: BinaryMessenger) : BaseControllerApi {

    val channel = BaseControllerMessenger(binaryMessenger)
    val reportBuilder = ReportBuilder()
    var currentActivity: Activity? = null

    override fun dispose() {
        UserInfoService.openCustomerService()
    }

    override fun sendMessage(
        onFlutterToNativeCall: Boolean,
        key: String,
        defult: Any,
        callback: CallbackDispatcher
    ) {
        if (onFlutterToNativeCall) {
            when (defult) {
                is Int -> {
                    callback.invoke(ApiResult<Any?>((UserInfoKVUtils.userInfoKv.getInt(key))))
                }

                is String -> {
                    callback.invoke(
                        ApiResult<Any?>(
                            UserInfoKVUtils.userInfoKv.getString2(key)
                                ?: ""
                        )
                    )
                }

                is Long -> {
                    callback.invoke(ApiResult<Any?>(UserInfoKVUtils.userInfoKv.getLong2(key)))
                }

                is Boolean -> {
                    callback.invoke(ApiResult<Any?>(UserInfoKVUtils.userInfoKv.getBoolean2(key)))
                }
                is Float -> {
                    callback.invoke(ApiResult<Any?>(UserInfoKVUtils.userInfoKv.getFloat2(key)))
                }
                is Double -> {
                    callback.invoke(ApiResult<Any?>(Double.fromBits(UserInfoKVUtils.userInfoKv.getLong(key))))
                }
            }
        } else {
            when (defult) {
                is Int -> {
                    callback.invoke(ApiResult<Any?>((UserInfoKVUtils.INSTANCE.getInt(key))))
                }

                is String -> {
                    callback.invoke(
                        ApiResult<Any?>(
                            UserInfoKVUtils.INSTANCE.getString2(key)
                                ?: ""
                        )
                    )
                }

                is Long -> {
                    callback.invoke(ApiResult<Any?>(UserInfoKVUtils.INSTANCE.getLong2(key)))
                }

                is Boolean -> {
                    callback.invoke(ApiResult<Any?>(UserInfoKVUtils.INSTANCE.getBoolean2(key)))
                }
                is Float -> {
                    callback.invoke(ApiResult<Any?>(UserInfoKVUtils.INSTANCE.getFloat2(key)))
                }
                is Double -> {
                    callback.invoke(ApiResult<Any?>(UserInfoKVUtils.getDouble(key)))
                }
            }
        }

    }

    override fun notifyTime(status: Long?, url: String) {
        try {
            val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
            if (activity?.isAlive() == true) {
                if (PrivilegeType.PRIVILEGE_16.id().toLong() == status || PrivilegeType.PRIVILEGE_15.id().toLong() == status) {
                    (Router.getInstance()
                        .build("/mall_func/Mp4PreviewFragment")
                        .withString("ARG_URL", url)
                        ?.withInt("param2", 5)
                        ?.navigation() as? DialogFragment)
                        ?.show(activity.supportFragmentManager, "preview")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getSessionId(): String {
        val user = UserInfoService.currentUser()
        val familyId = user?.familyId
        val map1 = mapOf(
            "country" to CountryConfig.getCountry(),
            "language" to LanguageHelper.getLang(),
            "mcc" to CountryConfig.getMcc().toString(),
            "appVersionName" to AppVersionUtils.getVersionName(AppHolder.fetchContext()),
            "appVersionCode" to AppVersionUtils.getVersionCode(AppHolder.fetchContext()).toString(),
            "apiLevel" to "34",
            "packageName" to AppHolder.fetchContext().packageName,
            "packageChannel" to (ChannelUtils.getChannel() ?: ""),
            "curPackageChannel" to "organic",
            "appPlatform" to "1",
            "Authorization" to UserInfoService.getToken(),
            "gender" to (UserInfoService.currentUser()?.gender).toString(),
            "deviceId" to (DeviceInfo.getDeviceId() ?: ""),
            "deviceFingerId" to HTProtectHelper.getFingerprint(),
            "androidId" to (SystemInfo.getAndroidId() ?: ""),
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "sdkInt" to Build.VERSION.SDK_INT.toString(),
            "netQuality" to "",
            "netType" to NetworkUtils.networkSubtype(),
            "Content-Type" to "application/json",
            "deep-link" to DeepLinkHelper.getInitDeepLink().toString(),
            "systemCountry" to SystemInfo.getSystemCountry(),
            "systemLanguage" to SystemInfo.getSystemLanguage(),
            "referrerSDK" to ReferrerSDKHelper.currentReferSDK(),
        )
        val map = mapOf(
            "headers" to map1,
            "lang" to LanguageHelper.getLang(),
            "countryName" to (CountryInfo.flagEmojis[LanguageHelper.getCountry()]
                ?: ""),
            "country" to LanguageHelper.getCountry(),
            "isTest" to AppConfig.isTest,
            "host" to AppConfig.getHost(),
            "h5host" to "${AppConfig.scheme}://${AppConfig.getWapHost()}/",
            "h5hostnew" to "${AppConfig.scheme}://${AppConfig.getWapHostNew()}/",
            "isShowLevel" to Config.getShow_level_area()
                .contains(UserInfoService.currentUser()?.area ?: ""),
            "gender" to (UserInfoService.currentUser()?.gender).toString(),
            "mineUid" to UserInfoService.currentUser()?.userId,
            "family_id" to (if (TextUtils.isEmpty(familyId)) "" else familyId),
            "isUserShowState" to Config.isUserShowState(),
            "userName" to (if (TextUtils.isEmpty(UserInfoService.currentUser()?.nickName)) "" else UserInfoService.currentUser()?.nickName),
            "userHeaderUrl" to (if (TextUtils.isEmpty(UserInfoService.currentUser()?.headAvatar)) "" else UserInfoService.currentUser()?.headAvatar),
        )
        // Test builds also expose the system HTTP proxy settings
        val finalMap: MutableMap<String, Any?> = if (AppHolder.fetchContext().packageName.contains(".test")) {
            val map2 = mapOf(
                "proxyHost" to System.getProperty("http.proxyHost"),
                "proxyPort" to System.getProperty("http.proxyPort")
            )
            map.toMutableMap().apply { putAll(map2) }
        } else map.toMutableMap()
        return Gson().toJson(finalMap)
    }

    override fun isReady(): Boolean {
        return Config.taskCenterShow()
    }

    override fun getLocale(): String {
        return SmartBaseFragment.prePageName ?: ""
    }

    override fun putResult(value: Any, key: String, onFlutterToNativeCall: Boolean) {
        if (onFlutterToNativeCall) {
            when (value) {
                is Int -> {
                    UserInfoKVUtils.userInfoKv.putInt(key, value)
                }

                is String -> {
                    UserInfoKVUtils.userInfoKv.putString2(key, value)
                }

                is Long -> {
                    UserInfoKVUtils.userInfoKv.putLong2(value, key)
                }

                is Boolean -> {
                    UserInfoKVUtils.userInfoKv.putBoolean2(key, value)
                }
                is Float -> {
                    UserInfoKVUtils.userInfoKv.putFloat2(key, value)
                }
                is Double -> {
                    UserInfoKVUtils.userInfoKv.putLong2(value.toRawBits(), key)
                }
            }
        } else {
            when (value) {
                is Int -> {
                    UserInfoKVUtils.INSTANCE.putInt(key, value)
                }

                is String -> {
                    UserInfoKVUtils.INSTANCE.putString2(key, value)
                }

                is Long -> {
                    UserInfoKVUtils.INSTANCE.putLong2(value, key)
                }

                is Boolean -> {
                    UserInfoKVUtils.INSTANCE.putBoolean2(key, value)
                }
                is Float -> {
                    UserInfoKVUtils.INSTANCE.putFloat2(key, value)
                }
                is Double -> {
                    UserInfoKVUtils.putDouble(key, value)
                }
            }
        }
    }

    override fun openUrl(url: String) {
        // Links with the legacy scheme are rewritten to the current one before opening
        (LanguageHelper.getUIBusService() as UIBusServiceImpl)
            .dispatch(null, url.replace("lumos://lumos/", "soulu://soulu/").replace("lumos://", "soulu://"))
    }

    override fun reset() {
        UserInfoService.logout()
    }

    override fun showToast(msg: String) {
        ToastHelper.showText(msg)
    }

    override fun refresh() {
        ActivityLifecycleManager.getTopActivity()?.let { activity ->
            if (activity.isFinishing.not() && activity is FragmentActivity) {
                UserTaskCenter.onClickGuild(activity.supportFragmentManager)
            }
        }
    }

    override fun setTitle(pageName: String?) {
        this.pageStartTime = System.currentTimeMillis()
        this.reportPageEvent("page_start", (null), pageName)
    }

    override fun handleResult(bool: Boolean, callback: LambdaDispatcher) {
        if (bool) {
            UserInfoKVUtils.userInfoKv.putBoolean2("payout_status_event", false)
            EventBus2.Holder.instance.post(PlayMusicEvent(false))
            callback.invoke(ApiResult<Any?>(false))
        } else {
            callback.invoke(
                ApiResult<Any?>(
                    UserInfoKVUtils.userInfoKv.getBooleanWithDefault(
                        "payout_status_event", false
                    )
                )
            )
        }
    }

    override fun formatText(
        key: String, value: String
    ): String {
        return ApolloConfig.getString(key) ?: value
    }

    override fun bindEvent(callback: LambdaDispatcher2) {
        val businessId = ApolloConfig.getString("BUSINESSID_IMMEDIATELY") ?: HTProtectHelper.getBUSINESSID_IMMEDIATELY()
        HTProtectHelper.getTokenAsync(
            businessId, "2", YiDunTokenCallback(callback)
        )
    }

    override fun canHandle(event: FlutterEvent): Boolean {
        return (AppHolder.fetchUIBus() as UIBusServiceImpl).handle(BusEvent(event.type.toInt(), event.params))
    }

    override fun checkExpiry(
        fixedPeriod: Long, ref: String, link: String
    ): Boolean {
        return BannerView.isCanReport(ref, fixedPeriod, link)
    }

    override fun setAccount(eventName: String?) {
        reportPageEvent("page_end", (System.currentTimeMillis() - pageStartTime).toString(), eventName)
    }

    override fun dispatch(groupId: String, callback: UiCallbackDispatcher) {
        val unReadCallback = GroupUnReadCallback(callback)
        if (groupId.isNotEmpty()) {
            val list = ArrayList<String>()
            list.add(String.format("group_%s", groupId))
            V2TIMManager.getConversationManager().getConversationList(list, IMCallback(unReadCallback, 0))
        }
    }

    override fun updateParams(map: Map<String, String>) {
        ReportBuilder()
            .eventName(map["eventName"])
            .itemId(map["itemId"])
            .label(map["label"])
            .actionParam(map["actionParam"])
            .readTime(map["readTime"])
            .extra(map["extra"])
            .refer(map["refer"])
            .extra1(map["extra1"])
            .extra2(map["extra2"])
            .extra3(map["extra3"])
            .extra4(map["extra4"])
            .send()
        Log.i(
            "flutter埋点信息", "eventName:" + map["eventName"] +
                    " \n itemId:" + map["itemId"] +
                    " \n label:" + map["label"] +
                    " \n actionParam:" + map["actionParam"] +
                    " \n readTime:" + map["readTime"] +
                    " \n extra:" + map["extra"] +
                    " \n refer:" + map["refer"] +
                    " \n extra1:" + map["extra1"] +
                    " \n extra2:" + map["extra2"] +
                    " \n extra3:" + map["extra3"] +
                    " \n extra4:" + map["extra4"] +
                    " \n"
        )
    }

    override fun clearCache() {
        currentActivity?.finish()
    }

    var pageStartTime: Long = 0

    fun reportPageEvent(eventName: String, readTime: String?, refer: String?) {
        if (refer == null) {
            return
        }
        if ("page_start" == eventName) {
            SmartBaseFragment.setCurrentPage(refer)
        }
        reportBuilder
            .eventName(eventName)
            .refer(refer)
            .readTime(readTime)
            .extra1(SmartBaseFragment.prePageName)
            .send()
    }

    fun setActivity(activity: Activity?) {
        this.currentActivity = activity
    }

    /** While attached, the UI bus sends its events to Flutter through this controller. */
    fun registerBus() {
        (AppHolder.fetchUIBus() as UIBusServiceImpl).flutterController = this
    }

    fun unregisterBus() {
        (AppHolder.fetchUIBus() as UIBusServiceImpl).flutterController = null
    }

}

/*
 * Supplies the user's country and the app language, plus accessors for the UI bus and app-level
 * services. The language is read into cachedLang when the object loads. A non-null value saved
 * under APP_LANGUAGE in the user store wins. Otherwise the init preferences' value is used,
 * falling back to a default mapped from the system language, and that result is written back to
 * the user store. getLang refills the cache only when it is null or empty, and isRtl builds on
 * getLang.
 */
package app.util

import android.content.res.Resources
import app.BaseApplication
import app.bus.PluginEventListener
import app.config.CountryConfig
import app.session.UserInfoService
import app.trace.TraceLog
import java.util.Locale

object LanguageHelper {

    /**
     * Filled when the object loads. Setting it to null or empty makes the next getLang call detect
     * the language again.
     */
    var cachedLang: String? = detectLanguage()

    @JvmStatic
    fun getCountry(): String {
        TraceLog.beginTrace("getCountry", "com/talbetix/soulu/common/utils/AppHelper")
        TraceLog.beginTrace("getCountry", "com/talbetix/soulu/common/config/CountryConfig")
        val userInfo = UserInfoService.getUserInfo()
        // The logged-in user's country comes first, upper-cased. Then CountryConfig's code is
        // used, and an empty string if both are null.
        val result = userInfo?.country?.uppercase(Locale.US)
            ?: CountryConfig.countryCode
            ?: ""
        TraceLog.endTrace("getCountry", "com/talbetix/soulu/common/config/CountryConfig")
        TraceLog.endTrace("getCountry", "com/talbetix/soulu/common/utils/AppHelper")
        return result
    }

    @JvmStatic
    fun getLang(): String {
        TraceLog.beginTrace("getLang", "com/talbetix/soulu/common/utils/AppHelper")
        if (!cachedLang.isNullOrEmpty()) {
            val result = cachedLang!!
            TraceLog.endTrace("getLang", "com/talbetix/soulu/common/utils/AppHelper")
            return result
        }
        cachedLang = detectLanguage()
        TraceLog.endTrace("getLang", "com/talbetix/soulu/common/utils/AppHelper")
        return cachedLang!!
    }

    fun detectLanguage(): String {
        TraceLog.beginTrace("getLanguageSp", "com/talbetix/soulu/common/utils/AppHelper")
        val systemLang = Resources.getSystem().configuration.locales[0].language
        val sp = UserInfoKVUtils.INSTANCE
        var appLang: String? = sp.getString2("APP_LANGUAGE")
        // A non-null stored value returns at once, so after the first write the language stays
        // fixed until APP_LANGUAGE in the user store changes.
        if (appLang != null) {
            TraceLog.endTrace("getLanguageSp", "com/talbetix/soulu/common/utils/AppHelper")
            return appLang
        }
        TraceLog.beginTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
        val initSp = SpProvider.init()
        TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
        // Only six languages keep their own code. The older "in" code becomes "id", and every
        // other language falls back to "en"; for example, "fr" gives "en".
        val defaultLang = if (systemLang != null) {
            when (systemLang) {
                "hi" -> "hi"
                "pt" -> "pt"
                "sw" -> "sw"
                "in" -> "id"
                "tr" -> "tr"
                "ar" -> "ar"
                else -> "en"
            }
        } else "en"
        // A value already saved in the init preferences overrides the mapped default.
        appLang = initSp.preferences.getString("APP_LANGUAGE", defaultLang)!!
        // Copying the value into the user store lets the early return above answer every later
        // call.
        sp.putString2("APP_LANGUAGE", appLang)
        TraceLog.endTrace("getLanguageSp", "com/talbetix/soulu/common/utils/AppHelper")
        return appLang
    }

    @JvmStatic
    fun getUIBusService(): PluginEventListener? {
        TraceLog.beginTrace("getUIBusService", "com/talbetix/soulu/common/utils/AppHelper")
        BaseApplication.context
        val currentActivity = BaseApplication.AppHolder.fetchUIBus()
        TraceLog.endTrace("getUIBusService", "com/talbetix/soulu/common/utils/AppHelper")
        return currentActivity
    }

    /** The navigator that opens pages through the UI bus (see [UiNavigator]). */
    @JvmStatic
    fun uiNav(): UiNavigator = UiNavigator()

    /** The app's view of the room the user is in (see [AppService]). */
    @JvmStatic
    fun appService(): AppService = AppService

    /** The app's current screen (see [ContextService]). */
    @JvmStatic
    fun contextService(): ContextService = ContextService

    @JvmStatic
    fun isRtl(): Boolean {
        TraceLog.beginTrace("isRtl", "com/talbetix/soulu/common/utils/AppHelper")
        // Only "ar" counts as right-to-left. Going through getLang means this can trigger language
        // detection when the cache is empty.
        val result = getLang().equals("ar")
        TraceLog.endTrace("isRtl", "com/talbetix/soulu/common/utils/AppHelper")
        return result
    }
}

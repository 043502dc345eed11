/*
 * Holds the device's country. init reads the mobile country code and its country, and loads the IP
 * country from user storage or, failing that, from the "sp_init" preferences. It then sets
 * countryCode to the MCC country if known, else to the IP country. initIp takes a new IP country
 * from the caller, saves it, posts an InviteEvent and reruns init. The getters only read these
 * fields, and deviceCountry adds the system locale as a last fallback.
 */
package app.config

import android.text.TextUtils
import app.device.DeviceInfo
import app.event5.InviteEvent
import app.report.ShuShuReportHelper
import app.trace.TraceLog
import app.util.CountryCodeFilter
import app.util.MccCountryMap
import app.util.SpProvider
import app.util.UserInfoKVUtils
import java.util.Locale
import app.image.EventBus2

object CountryConfig {

    @JvmField
    var ipCountryCode: String? = null
    @JvmField
    var countryCode: String? = null
    @JvmField
    var mccValue = -1
    @JvmField
    var mccCountry: String? = null


    @JvmStatic
    fun init() {
        TraceLog.beginTrace("init", "com/talbetix/soulu/common/config/CountryConfig")
        mccValue = CountryCodeFilter.getMcc()
        TraceLog.beginTrace("getMccCountry", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        val mccCountryName = MccCountryMap.countryByMcc.get(CountryCodeFilter.getMcc())
        TraceLog.endTrace("getMccCountry", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        mccCountry = mccCountryName?.uppercase(Locale.US)
        // The IP country is loaded only while it is still null, so a value set by initIp is kept
        // when init runs again.
        if (ipCountryCode == null) {
            val userInfoKv = UserInfoKVUtils.INSTANCE
            ipCountryCode = userInfoKv.getString2("ipCountryCode")
            if (ipCountryCode == null) {
                val initSp = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init", "getInstance(...)")
                TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                ipCountryCode = initSp.getString("ipCountryCode")
                // Copies the preferences value into user storage, or an empty string when there is
                // none.
                userInfoKv.putString2("ipCountryCode", ipCountryCode ?: "")
            }
        }
        // The MCC country wins over the IP one; for example, with no MCC country and an IP country
        // of "fr", the result is "FR".
        countryCode = (mccCountry ?: ipCountryCode)?.uppercase(Locale.US)
        TraceLog.endTrace("init", "com/talbetix/soulu/common/config/CountryConfig")
    }



    @JvmStatic
    fun initIp(countryCodeIp: String?) {
        TraceLog.beginTrace("initIp", "com/talbetix/soulu/common/config/CountryConfig")
        // An empty or unchanged code skips the update, but the new-device report below still runs
        // on every call.
        if (ipCountryCode != countryCodeIp) {
            if (!TextUtils.isEmpty(countryCodeIp)) {
                ipCountryCode = countryCodeIp
                EventBus2.Holder.instance.post(InviteEvent())
                UserInfoKVUtils.INSTANCE.putString2("ipCountryCode", countryCodeIp ?: "")
                init()
            }
        }
        ShuShuReportHelper.trackShuShuNewDeviceEvent(DeviceInfo.instance.getDeviceId())
        TraceLog.endTrace("initIp", "com/talbetix/soulu/common/config/CountryConfig")
    }

    @JvmStatic
    fun getCountryCode(): String? = countryCode

    @JvmStatic
    fun getIpCountryCode(): String? = ipCountryCode

    @JvmStatic
    fun getMcc(): Int = mccValue

    /** The same as [getMcc], read as a property. */
    val mcc: Int
        @JvmName("mccValue") get() = mccValue

    /** The country of the SIM or network, else of the IP, else of the system locale, upper case. */
    val deviceCountry: String
        @JvmName("deviceCountryValue") get() =
            (countryCode ?: DeviceInfo.getSystemCountry()).uppercase(Locale.US)

    @JvmStatic
    fun getDeviceCountry(): String = deviceCountry

    /** The signed-in user's country, else [countryCode], else "". */
    @JvmStatic
    fun getCountry(): String = app.util.LanguageHelper.getCountry()
}

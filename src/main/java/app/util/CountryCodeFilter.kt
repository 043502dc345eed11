/*
 * Works out the device's country code once, when the object is first used. It tries four sources
 * in order: the configuration MCC looked up in MccCountryMap, the network country of a ready SIM,
 * the system locale's country, and the app context's first locale. The first non-empty answer is
 * upper-cased. It also checks whether a given code is one of eight fixed two-letter codes,
 * ignoring case.
 */
package app.util

import android.content.res.Resources
import android.telephony.TelephonyManager
import app.BaseApplication
import app.trace.TraceLog
import java.util.Locale

object CountryCodeFilter {

    val countryCode: String

    init {
        TraceLog.beginTrace("initCountryCode", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        val mcc = getMcc()
        // Each step moves on only when its result is null or empty. The last fallback is taken as
        // it is, so it may be empty. getMcc turns an unset MCC into -1 before the lookup.
        val mccCountry = MccCountryMap.countryByMcc[mcc].takeIf { !it.isNullOrEmpty() }
            ?: getNetworkCountryIso().takeIf { !it.isNullOrEmpty() }
            ?: getCountryByLanguage().takeIf { !it.isNullOrEmpty() }
            ?: BaseApplication.AppHolder.fetchContext().resources.configuration.locales[0].country

        // Locale.US keeps upper-casing the same on every device locale, for example avoiding the
        // Turkish dotless I. A null from the chain gives an empty code.
        countryCode = mccCountry?.uppercase(Locale.US) ?: ""
        TraceLog.endTrace("initCountryCode", "com/talbetix/soulu/common/utils/CountryCodeUtils")
    }

    fun getMcc(): Int {
        TraceLog.beginTrace("getMcc", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        BaseApplication.context
        val mcc = BaseApplication.AppHolder.fetchContext().resources.configuration.mcc
        // Configuration.mcc is 0 when it is undefined, so that case is returned as -1.
        val result = if (mcc == 0) -1 else mcc
        TraceLog.endTrace("getMcc", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        return result
    }

    private fun getNetworkCountryIso(): String? {
        TraceLog.beginTrace("getNetworkCountryIso", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        BaseApplication.context
        val tm = BaseApplication.AppHolder.fetchContext().getSystemService("phone") as? TelephonyManager
        // The network country is read only when a SIM is in the ready state. Otherwise null lets
        // init move on to the language step.
        val result = if (tm != null && tm.simState == TelephonyManager.SIM_STATE_READY) {
            tm.networkCountryIso
        } else null
        TraceLog.endTrace("getNetworkCountryIso", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        return result
    }

    // 从语言推断国家
    private fun getCountryByLanguage(): String? {
        TraceLog.beginTrace("getCountryByLanguage", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        // Reads the system-wide resources, not the app context, so an app-level locale change does
        // not affect this step.
        val locale = Resources.getSystem().configuration.locale
        val result = locale.country
        TraceLog.endTrace("getCountryByLanguage", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        return result
    }

    fun isSensitiveCountry(country: String?): Boolean {
        TraceLog.beginTrace("isSensitiveCountry", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        // A null country compares null with each code and gives false. For example, "ru"
        // upper-cases to "RU" and matches.
        val result = country?.uppercase(Locale.US) == "IR" ||
                country?.uppercase(Locale.US) == "KP" ||
                country?.uppercase(Locale.US) == "SY" ||
                country?.uppercase(Locale.US) == "CU" ||
                country?.uppercase(Locale.US) == "VE" ||
                country?.uppercase(Locale.US) == "AF" ||
                country?.uppercase(Locale.US) == "RU" ||
                country?.uppercase(Locale.US) == "PS"
        TraceLog.endTrace("isSensitiveCountry", "com/talbetix/soulu/common/utils/CountryCodeUtils")
        return result
    }
}

package com.talbetix.soulu.common.utils

import android.content.Context
import android.telephony.TelephonyManager
import app.BaseApplication
import app.util.CountryInfo
import com.talbetix.soulu.common.data.Country
import java.util.Locale

/** The countries the app knows, and the one the device is in. */
object CountryCodeUtils {

    /** Every country with a name, each with its dialing code and flag when known. */
    @JvmStatic
    fun getCountryList(): List<Country> =
        CountryInfo.countryNames.map { (code, name) ->
            Country(code, CountryInfo.dialingCodes[code], name, CountryInfo.flagEmojis[code])
        }

    /** The device's country, upper case: from the SIM, else the network, else the locale. */
    @JvmStatic
    fun getCountryCode(): String? {
        val tm = BaseApplication.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val code = tm?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: tm?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        return code?.uppercase(Locale.ROOT)
    }
}

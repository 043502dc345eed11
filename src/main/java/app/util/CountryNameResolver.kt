package app.util

import android.content.res.Resources
import java.util.Locale

/** A country's display name from its ISO code: the app's own table first, then the system's. */
object CountryNameResolver {

    @JvmStatic
    fun getCountryName(resources: Resources?, countryCode: String?): String {
        if (countryCode.isNullOrEmpty()) return ""
        val code = countryCode.uppercase(Locale.US)
        return CountryInfo.countryNames[code] ?: Locale("", code).displayCountry
    }
}

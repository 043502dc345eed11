/*
 * Keeps fixed lists of two-letter country codes grouped by region, and reduces the system's
 * primary locale to one of three language tags.
 */
package app.callbacks

import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object LocaleRegionHelper {

    // 定义不同地区的国家代码
    val westernRegionCodes = listOf(
        "PS", "PT", "DK", "YE", "LY", "QA", "MA", "DZ", "ID", "IE", "EG", "IL", "AE", "IN", "IQ", "MU",
        "IR", "IT", "ES", "AT", "NL", "NO", "BE", "FI", "JO", "BH", "FR", "SA", "SE", "SK", "GB", "OM",
        "CA", "CH", "SY", "KW", "LB", "TN"
    )

    val otherRegionCodes = listOf(
        "DE", "NO", "TW", "RU", "LT", "DO", "UA", "BO", "BR", "SG", "BY", "SK", "MG", "EC", "UZ", "CL",
        "MX", "MY", "CO", "VE", "AR", "PA", "ZM", "AU", "PE", "CZ", "VN", "PH", "PL", "US"
    )

    val turkishRegionCodes = listOf("CY", "AZ", "TR")

    val africanRegionCodes = listOf("GH", "TZ", "ZA", "NE", "MU", "NG", "KE")

    /**
     * Reads the system-wide configuration rather than the app's resources, so an in-app locale
     * override is ignored. A French system locale "fr", for example, returns "en".
     */
    fun getDeviceLanguage(): String {
        val configuration: Configuration = Resources.getSystem().configuration
        val locale: Locale = configuration.locales.get(0)

        // 使用 `when` 判断语言，locale 不能为空

        return when (locale.language) {
            "ar" -> "ar"
            "tr" -> "tr"
            else -> "en"
        }
    }
}

/*
 * Holds the weekly and monthly card products and picks the first one listed for a given country.
 */
package app.event.state

import com.google.gson.annotations.SerializedName
import com.talbetix.wallet.api.CoinListResponse

data class WeekMonthCoins(
    @SerializedName("monthCardInfo") val monthCardInfo: List<CoinListResponse>?,
    @SerializedName("weekCardInfo") val weekCardInfo: List<CoinListResponse>?,
) {

    fun findMonthCardByCountry(countryCode: String?): CoinListResponse? {
        if (countryCode == null) return null
        // Only the argument is uppercased, so countryList entries must already be uppercase. For
        // example, "us" becomes "US" and matches ["US","CA"]. A null code, a null card list or a
        // null countryList each give null.
        return monthCardInfo?.find { it.countryList?.contains(countryCode.uppercase()) == true }
    }

    fun findWeekCardByCountry(countryCode: String?): CoinListResponse? {
        if (countryCode == null) return null
        // Same lookup as the month card, run over weekCardInfo.
        return weekCardInfo?.find { it.countryList?.contains(countryCode.uppercase()) == true }
    }
}

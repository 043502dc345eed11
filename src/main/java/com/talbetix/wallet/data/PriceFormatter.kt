package com.talbetix.wallet.data

/** Money text of the wallet's purchase lines: the currency, then the amount ("USD 4.99"). */
object PriceFormatter {

    /** [currency] then [amount], as CoinListResponse.getPriceText builds a price; a missing part is left out. */
    fun format(currency: String?, amount: String?): String =
        listOfNotNull(currency?.takeIf { it.isNotEmpty() }, amount?.takeIf { it.isNotEmpty() }).joinToString(" ")
}

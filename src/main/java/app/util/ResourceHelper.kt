/*
 * Top-level helpers that read colors and strings through the application context and turn numbers
 * into short display text. getIntimacyShortText uses BigDecimal, truncates toward zero and adds a
 * K or M suffix. Long.getShowNum uses a US-locale DecimalFormat with round-down and adds K, M or
 * B.
 */
package app.util

import app.BaseApplication
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun getColor(@androidx.annotation.ColorRes colorRes: Int): Int {
    return BaseApplication.context.resources.getColor(colorRes)
}

fun getIntimacyShortText(value: Double?): String {
    if (value == null) return ""
    val num = BigDecimal.valueOf(value)
    return when {
        // Values below 10000, negative ones included, are shown in full with trailing zeros
        // stripped, so 1200.0 becomes "1200".
        num < BigDecimal("10000") -> num.stripTrailingZeros().toPlainString()

        num < BigDecimal("1000000") -> {
            // The division keeps one decimal place and cuts off the rest, so 12345 gives "12.3K"
            // and 999999 gives "999.9K".
            val kValue = num.divide(BigDecimal("1000"), 1, RoundingMode.DOWN)

            kValue.toPlainString() + "K"
        }

        else -> {
            // Two decimals are kept, cut off rather than rounded, so 1234567 gives "1.23M".
            val mValue = num.divide(BigDecimal("1000000"), 2, RoundingMode.DOWN)

            mValue.toPlainString() + "M"
        }
    }
}

/**
 *  999 -> 999
 *  1,000 -> 1.0K
 *  1,000,000 -> 1.0M
 *  1,000,000,000 -> 1.0B
 **/
fun Long.getShowNum(): String {
    return when {
        this < 1000 -> {
            val df = DecimalFormat(
                "0",
                DecimalFormatSymbols.getInstance(Locale.US)
            ).apply { roundingMode = RoundingMode.DOWN }
            // Negative values also take this branch and print in full.
            df.format(this).toString()
        }

        this < 1_000_000 -> {
            val df = DecimalFormat(
                "0.0",
                DecimalFormatSymbols.getInstance(Locale.US)
            ).apply { roundingMode = RoundingMode.DOWN }
            // Round-down keeps 1999 at "1.9K" instead of "2.0K", and the US symbols keep '.' as
            // the separator in every locale.
            df.format(this / 1000.0).toString() + "K"
        }

        this < 1_000_000_000 -> {
            val df = DecimalFormat(
                "0.0",
                DecimalFormatSymbols.getInstance(Locale.US)
            ).apply {
                roundingMode = RoundingMode.DOWN
            }
            df.format(this / 1_000_000.0).toString() + "M"
        }

        this >= 1_000_000_000 -> {
            val df = DecimalFormat(
                "0.0",
                DecimalFormatSymbols.getInstance(Locale.US)
            ).apply { roundingMode = RoundingMode.DOWN }
            df.format(this / 1_000_000_000.0).toString() + "B"
        }

        else -> this.toString()
    }
}

fun getStr(@androidx.annotation.StringRes strRes: Int): String {
    return BaseApplication.context.getString(strRes) ?: ""
}

fun getStr(resId: Int, arg: String?): String {
    return BaseApplication.context.resources.getString(resId, arg)
}

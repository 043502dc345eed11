package formatting

import java.math.BigDecimal
import java.math.RoundingMode

/** Short amount texts of the reward popups. */
object AmountFormatter {
    /**
     * [amount] in units of [unit] with at most one decimal (cut, not rounded) and [suffix]:
     * 2,500,000 with 1,000,000 and "M" gives "2.5M", 3,000 with 1,000 and "K" gives "3K".
     */
    @JvmStatic
    fun formatRatio(amount: Long, unit: Long, suffix: String): String {
        val ratio = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN)
        return ratio.stripTrailingZeros().toPlainString() + suffix
    }
}

package com.talbetix.soulu.common.utils

import app.util.getShowNum
import java.math.BigDecimal
import java.math.RoundingMode

/** The number with at most two decimals and no trailing zeros ("12.5", "300"); null gives "0". */
fun Number?.formatNumber(): String {
    if (this == null) return "0"
    return BigDecimal(this.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
}

/** A count in short form: 999 stays "999", 1,500 becomes "1.5K", 2,000,000 "2.0M"; null gives "0". */
fun Number?.formatCount(): String = (this?.toLong() ?: 0L).getShowNum()

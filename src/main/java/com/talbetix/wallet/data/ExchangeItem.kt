/*
 * Serializable record of an id, a coin count and a diamond count, whose hash folds the three
 * together by factors of 31.
 */
package com.talbetix.wallet.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ExchangeItem (
    var id: Int,
    var coinNum: Long,
    var diamondNum: Long
): Serializable {

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + coinNum.hashCode()
        result = 31 * result + diamondNum.hashCode()
        return result
    }
}

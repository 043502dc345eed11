/*
 * Holds a lucky-gift draw result read from JSON: the amount won and its multiplier, both nullable
 * and defaulting to zero.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName

data class LuckyGiftLottery(
    @SerializedName("luckyGiftWinAmount")
    val luckyGiftWinAmount: Int? = 0,
    @SerializedName("luckyGiftWinMultiplier")
    val luckyGiftWinMultiplier: Int? = 0
)

/*
 * A plain value record that Gson fills from JSON, with each field read from the key named in its
 * SerializedName annotation.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves 0 or
 * null in any field whose key is absent.
 */
data class SendGiftResult(
    @SerializedName("comboId") val comboId: String? = null,
    @SerializedName("levelBackgroundUrl") val levelBackgroundUrl: String? = null,
    @SerializedName("levelSendGiftBackGround") val levelSendGiftBackGround: String? = null,
    @SerializedName("comboNumber") val comboNumber: Int = 0,
    @SerializedName("luckyGiftLotteryList") val luckyGiftLotteryList: List<LuckyGiftLottery>? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("superMatch") val superMatch: SuperMatch? = null,
    @SerializedName("fullScreenDrop") val fullScreenDrop: Int = 0,
    @SerializedName("relationType") val relationType: Int? = null
)

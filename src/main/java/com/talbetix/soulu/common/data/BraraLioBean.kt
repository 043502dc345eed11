/*
 * Holds coin figures for today and yesterday, along with bubble, win, lottery-line and
 * scrolling-counter values. Each Gson key matches its property name, and it is Serializable so the
 * whole object can be passed along.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The time fields, scale and coinThousands are nullable strings, while every count is a non-null
 * Long that defaults to 0.
 */
data class BraraLioBean(
    @SerializedName("todayTime") val todayTime: String? = "",
    @SerializedName("todayCoins") val todayCoins: Long = 0,
    @SerializedName("yesterdayTime") val yesterdayTime: String? = "",
    @SerializedName("yesterdayCoins") val yesterdayCoins: Long = 0,
    @SerializedName("bubbleCoins") val bubbleCoins: Long = 0,
    @SerializedName("winCoin") val winCoin: Long = 0,
    @SerializedName("lotteryLine") val lotteryLine: Long = 0,
    @SerializedName("coinsNum") val coinsNum: Long = 0,//彩金数字滚动
    @SerializedName("openSwitch") val openSwitch: Boolean = false,//是否展示彩金数字滚动
    @SerializedName("scale") val scale: String? = null,
    @SerializedName("coinThousands") val coinThousands: String? = null
) : IKeep, Serializable

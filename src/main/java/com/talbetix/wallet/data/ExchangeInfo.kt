package com.talbetix.wallet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 兑换信息数据类
 * 
 * 包含用户的兑换相关信息，包括:
 * - 用户ID
 * - 金币余额
 * - 钻石余额
 * - 是否显示兑换
 * - 兑换比例和档位信息
 * - 每日兑换限额信息
 */
@Keep
data class ExchangeInfo(
    @SerializedName("userId")
    val userId: String? = "",

    @SerializedName("coinsBalance")
    val coinsBalance: Double,

    @SerializedName("diamondsBalance")
    var diamondsBalance: Double,

    @SerializedName("showExchange")
    val showExchange: Boolean,

    @SerializedName("rateDiamonds")
    val rateDiamonds : Long,

    @SerializedName("rateCoins")
    val rateCoins : Long,

    @SerializedName("gear1")
    val gear1 : Long,

    @SerializedName("gear2")
    val gear2 : Long,

    @SerializedName("gear3")
    val gear3 : Long,

    @SerializedName("dayExchangeLimit")
    val dayExchangeLimit : Long,

    @SerializedName("dayMaxExchange")
    val dayMaxExchange : Long,

    @SerializedName("exchangeList")
    var exchangeList: List<ExchangeItem>? = null
): Serializable

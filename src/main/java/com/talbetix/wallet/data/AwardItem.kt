package com.talbetix.wallet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One reward of a monthly-recharge popup: type 0 is an amount of coins, other types show [name]. */
@Keep
data class AwardItem(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
)

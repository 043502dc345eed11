/*
 * Holds one recent purchase entry from JSON. Every field is optional, and Serializable lets the
 * entry go into a Bundle or Intent.
 */
package com.talbetix.wallet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RecentPurchase(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("rechargeTime") val rechargeTime: Long? = null
) : Serializable

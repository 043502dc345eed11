/*
 * Holds one coin seller entry that Gson fills from the JSON keys named in each @SerializedName, so
 * every server field can be null when its key is missing.
 */
package com.talbetix.wallet.fragment.coinseller

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Record(
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("exchangeTime")
    val exchangeTime: String?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("userViewId")
    val userViewId: String?,
    @SerializedName("headAvatar")
    val headAvatar: String?,
    @SerializedName("coinTraderUrl")
    var coinTraderUrl: String? = null,
    @SerializedName("priceUrl")
    var priceUrl: String?= null,
    var exposure: Boolean = false
)

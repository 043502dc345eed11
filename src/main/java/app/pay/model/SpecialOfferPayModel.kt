/*
 * Top-level special offer data parsed by Gson: a list of channel entries, product identifiers,
 * amount, discount, remaining time and rate. Every property is nullable and mutable, so callers
 * must handle absent keys.
 */
package app.pay.model

import com.google.gson.annotations.SerializedName

data class SpecialOfferPayModel(
    @SerializedName("payChannelList")
    var channelList: List<SpecialOfferChannelModel>? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("thirdProductId")
    var thirdProductId: Int? = null,
    @SerializedName("merchantProductId")
    var merchantProductId: Int? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("discount")
    var discount: Long? = null,
    @SerializedName("activity")
    var activity: Int? = null,
    @SerializedName("remainingTime")
    var remainingTime: Long? = null,
    @SerializedName("rate")
    var rate: String? = null
)

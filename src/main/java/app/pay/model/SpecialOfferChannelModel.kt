/*
 * Wraps one entry of payChannelList. The JSON keys payChannel and shareInfo map to channelInfo and
 * sellerInfo.
 */
package app.pay.model

import com.google.gson.annotations.SerializedName

data class SpecialOfferChannelModel(
    @SerializedName("styleType")
    var styleType: Int? = null,
    @SerializedName("payChannel")
    var channelInfo: SpecialOfferChannelInfoModel? = null,
    @SerializedName("shareInfo")
    var sellerInfo: SpecialOfferSellerInfoModel? = null
)

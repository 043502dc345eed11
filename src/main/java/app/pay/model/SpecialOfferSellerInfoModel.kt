/*
 * Seller details read from the shareInfo key of a channel entry, with their own link, logo, price
 * and currency.
 */
package app.pay.model

import com.google.gson.annotations.SerializedName

data class SpecialOfferSellerInfoModel(
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("payLogoUrl")
    var payLogoUrl: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("currency")
    var currency: String? = null
)

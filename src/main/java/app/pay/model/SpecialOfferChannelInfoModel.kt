/*
 * Describes one payment channel of a special offer, mapped by Gson from JSON keys that match each
 * property. Most fields are read-only, while showPrice and selected can change in place. select
 * marks the instance itself, whereas withSelected returns a new instance with the flag set and
 * leaves the source unchanged.
 */
package app.pay.model

import com.google.gson.annotations.SerializedName

data class SpecialOfferChannelInfoModel(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("payChannelCode")
    val payChannelCode: Int? = null,
    @SerializedName("payChannelName")
    val payChannelName: String? = null,
    @SerializedName("childChannelCode")
    val childChannelCode: Int? = null,
    @SerializedName("childChannelName")
    val childChannelName: String? = null,
    @SerializedName("payLogoUrl")
    val payLogoUrl: String? = null,
    @SerializedName("supportSubscribe")
    val supportSubscribe: Boolean? = null,
    @SerializedName("payDetail")
    val payDetail: String? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("payType")
    val payType: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("showPrice")
    var showPrice: String? = null,
    @SerializedName("selected")
    var selected: Boolean = false
) {
    /**
     * Only ever sets selected to true. Nothing here clears it, so unselecting has to go through
     * withSelected.
     */
    fun select() {
        selected = true
    }

    companion object {
        /**
         * Passes every field by position in declaration order. If a constructor parameter is added
         * or reordered, this call must change too, or values shift into the wrong slots without a
         * compile error when the types match.
         */
        fun withSelected(payChannel: SpecialOfferChannelInfoModel, selected: Boolean): SpecialOfferChannelInfoModel {
            return SpecialOfferChannelInfoModel(
                payChannel.country,
                payChannel.payChannelCode,
                payChannel.payChannelName,
                payChannel.childChannelCode,
                payChannel.childChannelName,
                payChannel.payLogoUrl,
                payChannel.supportSubscribe,
                payChannel.payDetail,
                payChannel.order,
                payChannel.payType,
                payChannel.link,
                payChannel.price,
                payChannel.currency,
                payChannel.showPrice,
                selected
            )
        }
    }
}

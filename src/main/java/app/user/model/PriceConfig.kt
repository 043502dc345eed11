package app.user.model

import com.google.gson.annotations.SerializedName

/**
 * 用户的收费配置
 */
data class PriceConfig(
    @SerializedName("callPrice") val callPrice: Int? = null,
    @SerializedName("callSwitch") val callSwitch: Int? = null,
    @SerializedName("msgPrice") val msgPrice: Int? = null,
    @SerializedName("msgPriceSetting") val msgPriceSetting: Array<Int?>? = null,
    @SerializedName("callPriceSetting") val callPriceSetting: Array<Int?>? = null,
    @SerializedName("callVideoPrice") val callVideoPrice: Int? = null,
    @SerializedName("callVideoPriceSetting") val callVideoPriceSetting: List<Int?>? = null,
    @SerializedName("callVideoSwitch") val callVideoSwitch: Int? = null,
    @SerializedName("privateVideoCallPrice") val privateVideoCallPrice: Int? = null,
    @SerializedName("privateVideoCallPriceSetting") val privateVideoCallPriceSetting: List<Int?>? = null,
    @SerializedName("privatePhonePrice") val privatePhonePrice: Int? = null,
    @SerializedName("privatePhonePriceSetting") val privatePhonePriceSetting: List<Int?>? = null,
)

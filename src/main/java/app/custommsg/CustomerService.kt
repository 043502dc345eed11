package app.custommsg

import com.google.gson.annotations.SerializedName

/** A "CUSTOMER_SERVICE" IM notice: shown as an in-app push that opens [jumpUrl]. */
data class CustomerService(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("pushType") val pushType: String? = null,
    @SerializedName("jumpUrl") val jumpUrl: String? = null,
)

/*
 * Request body for opening an aristocrat tier, serialized through its Gson field names.
 */
package app.event.state

import com.google.gson.annotations.SerializedName

data class AristocratOpen(
    @SerializedName("orderProductId") private val orderProductId: String? = null,
    @SerializedName("discountTag") private val discountTag: Boolean? = null,
)

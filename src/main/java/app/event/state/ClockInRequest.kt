package app.event.state

import com.google.gson.annotations.SerializedName

/**
 * Body of a welfare claim of an aristocracy level; null fields are not serialized.
 */
data class ClockInRequest(
    @SerializedName("identityLevel") val identityLevel: String? = null,
    @SerializedName("quantity") val quantity: String? = null,
    @SerializedName("skuId") val skuId: String? = null,
)

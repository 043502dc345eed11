/*
 * Pairs msgId with targetText, plus remainTimes and unlimit; each absent JSON key leaves its field
 * null.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class Translate(
    @SerializedName("msgId")
    val msgId: String? = null,
    @SerializedName("targetText")
    val targetText: String? = null,
    @SerializedName("remainTimes")
    val remainTimes: Int? = null,
    @SerializedName("unlimit")
    val unlimit: Boolean? = null
)

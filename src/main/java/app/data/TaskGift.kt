/*
 * Holds one gift task that Gson fills from the annotated JSON keys; because every field has a
 * default, an absent key leaves countdown at 0 and the other fields null.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class TaskGift(
    @SerializedName("countdown")
    val countdown: Int = 0,
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("nums")
    val nums: Int? = null,
    @SerializedName("purchaseId")
    val purchaseId: Long? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("url")
    val url: String? = null
)

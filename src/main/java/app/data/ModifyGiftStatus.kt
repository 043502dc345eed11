/*
 * Carries a purchase id, an index and a status as Gson-named fields.
 */
package app.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is private and defaults to null.
 */
data class ModifyGiftStatus (
    @SerializedName("purchaseId")
    private val purchaseId: Long?=null,
    @SerializedName("index")
    private val index: Int? = null,
    @SerializedName("status")
    private val status: Int? = null
)

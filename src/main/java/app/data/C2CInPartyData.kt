/*
 * Gson-mapped wrapper for one mutable room id, null until assigned.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class C2CInPartyData(
    @SerializedName("roomId")
    var roomId:Long? = null,
)

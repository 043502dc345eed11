/*
 * Gson-mapped privilege record whose isEnable decides whether the privilege is active, using
 * either the user's own switch or the held flag.
 */
package com.talbetix.soulu.common.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserPrivilege(
    @SerializedName("privilegeType") val privilegeType: Int?,
    @SerializedName("userSwitch") var userSwitch: Int?,
    @SerializedName("levelTypeList") var levelTypeList: List<Int>? = null,
    @SerializedName("isHold") val isHold: Int?,
    @SerializedName("shortUrl") var shortUrl: String? = null,
    @SerializedName("switchType") var switchType: Int? = null,
    @SerializedName("text") var text: String? = null
) {
    fun isEnable(): Boolean {
        // When switchType is 1, the user's toggle decides (userSwitch == 1). Otherwise, including
        // a null switchType, holding the privilege decides: switchType 2 with isHold 1 gives true.
        return if (switchType != null && switchType == 1) {
            userSwitch == 1
        } else isHold == 1
    }
}

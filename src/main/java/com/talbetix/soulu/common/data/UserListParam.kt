/*
 * Carries user IDs and an optional chat group ID, serialized by Gson under the matching JSON keys.
 */
package com.talbetix.soulu.common.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserListParam(
    @SerializedName("userIds")
    var userIds: List<String>?,
    @SerializedName("chatGroupId")
    var chatGroupId: String? = null
)

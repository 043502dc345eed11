/*
 * Gson request body of user and group IDs, with groupIds serialized under the key familyGroupIds.
 */
package com.talbetix.soulu.common.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConversationParam(
    @SerializedName("userIds")
    var userIds: List<String>?,

    @SerializedName("familyGroupIds")
    var groupIds: List<String>?,
)

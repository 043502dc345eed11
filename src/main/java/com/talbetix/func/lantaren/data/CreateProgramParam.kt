/*
 * Holds a room id, a list of content strings, a flag and a user id, serialized by Gson under the
 * @SerializedName keys, so renaming a property keeps its JSON key.
 */
package com.talbetix.func.lantaren.data

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

data class CreateProgramParam(
    @SerializedName("roomId")
    var roomId: String? = null,
    @SerializedName("content")
    var content: List<String>? = null,
    @SerializedName("olineAdd")
    var olineAdd: Boolean = false,
    @SerializedName("rooomUserId")
    var rooomUserId: String? = null,
) :
    IKeep,
    Serializable

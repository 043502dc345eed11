/*
 * Gson request body with a type, an id and an answer, all optional.
 */
package app.user.model

import com.google.gson.annotations.SerializedName

data class ModifySignParam(
    @SerializedName("type") val type: Int? = null,

    @SerializedName("id") val id: String? = null,

    @SerializedName("answer") val answer: String? = null
)

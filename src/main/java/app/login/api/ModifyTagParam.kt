/*
 * Gson-mapped parameters whose fields are all nullable and default to null; the phone property is
 * serialized under the JSON key tagIds.
 */
package app.login.api

import com.google.gson.annotations.SerializedName

data class ModifyTagParam(
    @SerializedName("isRegister")
    val isRegister: Int? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("tagIds")
    val phone: Array<String>? = null
)

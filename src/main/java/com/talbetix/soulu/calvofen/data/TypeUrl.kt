/*
 * Serializable, Gson-mapped pair of a type code defaulting to 0 and a nullable url.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TypeUrl(
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("url")
    val url: String? = null
) : Serializable

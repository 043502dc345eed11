package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName

/**
 * Not Serializable, so a SuperMatch holding a non-null typeUrl list fails Java serialization.
 */
data class TypeUrl(
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("url")
    val url: String? = null
)

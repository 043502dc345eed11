/*
 * Serializable Gson model; a missing roomSystemId stays 0.
 */
package com.talbetix.func.lantaren.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Fixed serialized names keep JSON mapping intact if members get renamed.
 */
@Keep
class NoviceImageLink : Serializable {
    @SerializedName("roomSystemId")
    var roomSystemId: Long = 0
    @SerializedName("imgUrl")
    var imgUrl: String? = null
}

/*
 * Carries a room identifier and a program identifier mapped to the JSON keys roomId and programId,
 * both defaulting to null.
 */
package com.talbetix.func.lantaren.data

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

data class ProgramRequest(
    @SerializedName("roomId")
    var roomId: String? = null,

    @SerializedName("programId")
    var programId: String? = null
) : IKeep, Serializable

/*
 * Describes one mutable, serializable program entry; data class equality covers every constructor
 * field, ownerOrAdmin included, while toString is written out by hand.
 */
package com.talbetix.func.lantaren.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

/**
 * Score, status and createTime stay as strings, and isSuccess starts true; Gson maps the fields
 * without SerializedName by their own names, and toString prints likeProgram under the label
 * isLikeProgram.
 */
@Keep
data class ProgramItem(
    @SerializedName("programId")
    var programId: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("likeProgram")
    var likeProgram: Boolean = false,
    var isStart: Boolean = false,
    var ownerOrAdmin: Boolean = false,
    var message: String? = null,
    var isSuccess: Boolean = true,
) : IKeep, Serializable {
    // ownerOrAdmin is left out of the string form
    override fun toString(): String =
        "ProgramItem(programId=$programId, createTime=$createTime, content=$content, status=$status, " +
            "score=$score, isLikeProgram=$likeProgram, isStart=$isStart, message=$message, isSuccess=$isSuccess)"
}

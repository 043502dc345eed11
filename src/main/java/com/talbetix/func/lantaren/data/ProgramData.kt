/*
 * Gson-mapped, serializable program settings: an open flag, an item limit defaulting to 15, the
 * program items and a review flag.
 */
package com.talbetix.func.lantaren.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

@Keep
class ProgramData(
    @SerializedName("openStaus") var openStaus: Boolean = false,
    @SerializedName("maxCount") var maxCount: Int = 15,
    @SerializedName("programList") var programList: List<ProgramItem>? = null,
    @SerializedName("isReview") var isReview: Boolean = false
) : IKeep, Serializable

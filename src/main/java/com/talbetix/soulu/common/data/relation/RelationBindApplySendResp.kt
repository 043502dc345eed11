package com.talbetix.soulu.common.data.relation

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/** The answer to a relation request: the id of the request made. */
data class RelationBindApplySendResp(
    @SerializedName("applyId")
    val applyId: String? = null
) : IKeep

package com.talbetix.soulu.common.data.relation

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/** The body of a relation request: its kind and who is invited. */
data class RelationBindApplySendReq(
    @SerializedName("bizType")
    val bizType: Int,
    @SerializedName("inviter")
    val inviter: String?
) : IKeep

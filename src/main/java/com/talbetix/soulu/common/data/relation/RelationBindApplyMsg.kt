package com.talbetix.soulu.common.data.relation

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/** A request from another user to bind a relation (CP when relationType is 1, else friend). */
data class RelationBindApplyMsg(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("applyId")
    val applyId: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("userAvatar")
    val userAvatar: String? = null,
    @SerializedName("relationType")
    val relationType: Int = 0,
    @SerializedName("rewardList")
    val rewardList: List<RewardItem>? = null
) : IKeep

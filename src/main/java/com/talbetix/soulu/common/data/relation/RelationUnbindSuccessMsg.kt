package com.talbetix.soulu.common.data.relation

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/** A relation has ended; scene 1 is a CP relation, 2 any other. */
data class RelationUnbindSuccessMsg(
    @SerializedName("targetUid")
    val targetUid: String? = null,
    @SerializedName("scene")
    val scene: Int = 0,
    @SerializedName("targetUserId")
    val targetUserId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("relationType")
    val relationType: Int = 0
) : IKeep

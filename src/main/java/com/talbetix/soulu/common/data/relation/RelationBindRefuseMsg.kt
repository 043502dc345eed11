package com.talbetix.soulu.common.data.relation

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/** The other user turned down a relation request. */
data class RelationBindRefuseMsg(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("applyId")
    val applyId: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("relationType")
    val relationType: Int = 0
) : IKeep

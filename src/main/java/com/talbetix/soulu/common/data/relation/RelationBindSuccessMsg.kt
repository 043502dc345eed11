/*
 * Holds one relation bind success message, with each property read from and written to the JSON
 * key named in its SerializedName annotation, so renaming a property leaves its JSON key
 * unchanged.
 */
package com.talbetix.soulu.common.data.relation

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/**
 * dayNum, level and relationType are non-null Ints defaulting to 0, so a 0 cannot be told apart
 * from a missing value; string fields default to null.
 */
data class RelationBindSuccessMsg(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("fromUserId")
    val fromUserId:String? = null,
    @SerializedName("toUserId")
    val toUserId:String? = null,
    @SerializedName("fromUserAvatar")
    val fromUserAvatar:String? = null,
    @SerializedName("toUserAvatar")
    val toUserAvatar:String? = null,
    @SerializedName("fromFrameUrl")
    val fromFrameUrl:String? = null,
    @SerializedName("toFrameUrl")
    val toFrameUrl:String? = null,
    @SerializedName("dayNum")
    val dayNum:Int = 0,
    @SerializedName("level")
    val level:Int = 0,
    @SerializedName("levelUrl")
    val levelUrl:String? = null,
    @SerializedName("zoneId")
    val zoneId:String? = null,
    @SerializedName("applyId")
    val applyId:String? = null,
    @SerializedName("relationType")
    val relationType:Int = 0
) : IKeep

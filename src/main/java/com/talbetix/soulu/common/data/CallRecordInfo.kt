/*
 * Holds one call-log entry as parsed with Gson: the other user's profile fields, plus the call's
 * status, type, time and duration.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.LightTextConfig

/**
 * callDuration is the only non-nullable number, and colorName is the only property that can be
 * reassigned.
 */
data class CallRecordInfo(
    val nickName: String? = null,
    val headAvatar: String? = null,
    @SerializedName("headAvatarImgVO")
    val headAvatarImgVO: HeadAvatarImgVO? = null,
    val userId: String? = null,
    val id: Long? = null,
    val gender: Int? = 1,
    val callStatus: Int? = 0,
    val callDuration: Int = 0,
    val callTime: Long? = 0,
    val callType: Int? = 0,
    val age: Int? = 0,
    var colorName: LightTextConfig? = null,
): IKeep

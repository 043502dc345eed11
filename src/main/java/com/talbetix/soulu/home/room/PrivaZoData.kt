package com.talbetix.soulu.home.room

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.UserInfo
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A room invitation popup (content/…PrivaZo): the room, who is in it, and the gifts waiting
 * there; [type] picks the wording ("2" is an invitation into the room).
 */
@Parcelize
data class PrivaZoData(
    @SerializedName("type") var type: String? = null,
    @SerializedName("roomInfo") val roomInfo: RoomInfo? = null,
    @SerializedName("giftList") val giftList: List<GiftInfo>? = null,
    @SerializedName("userInfo") val userInfo: @RawValue UserInfo? = null,
    @SerializedName("userInfoList") val userInfoList: @RawValue List<UserInfo>? = null,
) : Parcelable

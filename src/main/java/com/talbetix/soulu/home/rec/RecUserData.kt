/*
 * Holds one recommended user's profile as parsed by Gson under the SerializedName keys. Missing
 * fields default to empty strings, false or null, and the class is Serializable.
 */
package com.talbetix.soulu.home.rec

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import java.io.Serializable

@Keep
data class RecUserData(
    @SerializedName("bio")
    val bio: String = "",
    @SerializedName("headAvatar")
    val headAvatar: String = "",
    @SerializedName("isDefault")
    var isDefault: Boolean = false,
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("headAvatarImgVO")
    val headAvatarImgVO: HeadAvatarImgVO? = null
) : Serializable

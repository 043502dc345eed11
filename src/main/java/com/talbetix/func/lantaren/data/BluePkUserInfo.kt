/*
 * Profile and score for one user, Parcelable for passing between screens. Each JSON name equals
 * its field name, and any field may be null.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BluePkUserInfo(
    @SerializedName("effectsUrl")
    val effectsUrl: String? = null,
    @SerializedName("headAvatar")
    val headAvatar: String? = null,
    @SerializedName("nickName")
    val nickName: String? = null,
    @SerializedName("score")
    val score: Long? = null,
    @SerializedName("userId")
    val userId: String? = null
) : Parcelable

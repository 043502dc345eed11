/*
 * Gson-mapped, parcelable PK data that pairs blue and red user info with a room system id; every
 * field may be null.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PkInfo(
    @SerializedName("bluePkUserInfo") val bluePkUserInfo: BluePkUserInfo? = null,
    @SerializedName("redPkUserInfo") val redPkUserInfo: RedPkUserInfo? = null,
    @SerializedName("roomSystemId") val roomSystemId: Long? = null,
) : Parcelable

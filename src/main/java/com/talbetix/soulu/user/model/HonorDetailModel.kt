/*
 * Carries a nameplate image URL and id from Gson; the Parcelize plugin generates its Parcelable
 * code.
 */
package com.talbetix.soulu.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HonorDetailModel(
    @SerializedName("nameplateUrl") val nameplateUrl: String? = null,
    @SerializedName("id") val id: Int? = null
): Parcelable

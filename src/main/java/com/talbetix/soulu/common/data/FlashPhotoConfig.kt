/*
 * Flash photo settings mapped by Gson: an Int showEnable and a Double intimacyThreshold, each
 * defaulting to zero.
 */
package com.talbetix.soulu.common.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FlashPhotoConfig (
    @SerializedName("showEnable")
    val showEnable: Int = 0,
    @SerializedName("intimacyThreshold")
    val intimacyThreshold: Double = 0.0,
)

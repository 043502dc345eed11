package com.talbetix.soulu.home.homeuser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A card of the home page's top banner (content/getTopCards). */
@Keep
data class HomeTopData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("content1")
    val content1: String? = null,
    @SerializedName("content2")
    val content2: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("link")
    val link: String = "",
    @SerializedName("isShowAnimation")
    val isShowAnimation: Boolean? = null,
    @SerializedName("isPop")
    val isPop: Boolean? = null,
)

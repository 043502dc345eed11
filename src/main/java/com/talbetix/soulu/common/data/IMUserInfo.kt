/*
 * Holds per-user chat and profile display settings, mapped to and from JSON by Gson through each
 * property's SerializedName key.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig

/**
 * Every parameter has a default, so a missing key leaves gender at -1 and autoTranslate true;
 * vipUrl reads the newVipUrl key.
 */
data class IMUserInfo(
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("effectsUrl")
    var effectsUrl: String? = null,
    @SerializedName("chatBubbleUrl")
    var chatBubbleUrl: String? = null,
    @SerializedName("osLanguage")
    var osLanguage: String? = null,
    @SerializedName("autoTranslate")
    var autoTranslate: Boolean = true,
    @SerializedName("gender")
    var gender: Int = -1,
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("levelUrl")
    var levelUrl: String? = null,
    @SerializedName("newVipUrl")
    var vipUrl: String? = null,
    @SerializedName("aristocratUrl")
    var aristocratUrl: String? = null,
    @SerializedName("familyTag")
    var familyTag: CustomTagConfig? = null,
) : IKeep

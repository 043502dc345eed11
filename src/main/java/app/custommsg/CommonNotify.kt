/*
 * Holds the image and text fields of CommonAppNotify plus a head avatar background, without its
 * timing, colors, button or room fields.
 */
package app.custommsg

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so missing JSON keys stay null.
 */
data class CommonNotify(
    @SerializedName("headAvatarBackground")
    val headAvatarBackground: String? = null,
    @SerializedName("background")
    val background: String? = null,
    @SerializedName("image1")
    val image1: String? = null,
    @SerializedName("content1")
    val content1: String? = null,
    @SerializedName("content2")
    val content2: String? = null,
    @SerializedName("image2")
    val image2: String? = null,          // 小图标
    @SerializedName("content3")
    val content3: String? = null
)

/*
 * Describes one in-app notification payload that Gson reads by the serialized names: background,
 * images, three text lines, button text, display time, colors and an optional room to recommend.
 */
package app.custommsg

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson then keeps
 * duration 4000L, isRoomRecommend false and from "push" for absent keys, but an explicit JSON null
 * replaces them.
 */
data class CommonAppNotify(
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
    val content3: String? = null,
    @SerializedName("button")
    val button:String? = null,  //按钮文案
    @SerializedName("duration")
    val duration: Long? = 4000L,
    @SerializedName("titleColor")
    val titleColor: String? =null,
    @SerializedName("bodyColor")
    val bodyColor: String? =null,
    @SerializedName("isRoomRecommend")
    val isRoomRecommend:Boolean = false ,
    @SerializedName("roomId")
    val roomId: Long? = null,
    @SerializedName("from") val from: String? = "push",
)

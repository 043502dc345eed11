/*
 * Gson model of a short post preview with optional voice, text and image.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

data class MiniDynamicCard(
    val voiceUrl : String? = null,
    val text : String? = null,
    val time : Long? = -1,
    val postId : Int? = -1,
    @SerializedName("imageVO")
    val imageVO: HeadAvatarImgVO? = null,
    )  : IKeep

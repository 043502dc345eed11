/*
 * Holds a preview's image URL, name and announcement as fixed strings, plus a mutable type and
 * effectiveUrl.
 */
package com.talbetix.soulu.mall.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreviewData(
    @SerializedName("imgUrl")
    val imgUrl: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("announcement")
    val announcement: String = "",

    var type: Int,

    var effectiveUrl: String = ""
)

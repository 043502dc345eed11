/*
 * Request body pairing a photo wall entry id with its image URL.
 */
package app.user.model

import com.google.gson.annotations.SerializedName

data class RequestUpdatePhoto(
    @SerializedName("id") val photoId: Long? = null,
    @SerializedName("url") val url: String? = null
)

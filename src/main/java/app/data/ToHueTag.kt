/*
 * Wraps one toHueTag integer from JSON, which stays -1 when the key is absent.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class ToHueTag(
    @SerializedName("toHueTag")
    val toHueTag: Int = -1
)

/*
 * Clock-in request body; every field is private and nullable, so Kotlin code can build it but not
 * read it back.
 */
package app.event.state

import com.google.gson.annotations.SerializedName

data class ClockIn(
    @SerializedName("aristocratStatus") private val aristocratStatus : String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("productId")private val productId: String? = null,
)

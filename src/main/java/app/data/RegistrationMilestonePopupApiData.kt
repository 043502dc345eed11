/*
 * Maps a day number and an optional URL, where day defaults to zero and url defaults to null.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class RegistrationMilestonePopupApiData(
    @SerializedName("day")
    val day: Int = 0,
    @SerializedName("url")
    val url: String? = null
)

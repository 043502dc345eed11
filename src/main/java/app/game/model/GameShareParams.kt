/*
 * Pairs an achievement id with a post URL, both declared non-null.
 */
package app.game.model

import com.google.gson.annotations.SerializedName

data class GameShareParams(
    @SerializedName("achievementId")
    val achievementId: String,

    @SerializedName("postUrl")
    val postUrl: String
)

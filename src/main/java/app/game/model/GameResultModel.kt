/*
 * Gson-mapped game result with player, game, award and achievement fields; every property is a
 * nullable var defaulting to null, so absent keys stay null and callers may reassign fields later.
 */
package app.game.model

import com.google.gson.annotations.SerializedName

data class GameResultModel(
    @SerializedName("headAvatar")
    var headAvatar: String? = null,

    @SerializedName("nickname")
    var nickname: String? = null,

    @SerializedName("gameIcon")
    var gameIcon: String? = null,

    @SerializedName("gameName")
    var gameName: String? = null,

    @SerializedName("awards")
    var awards: Long? = null,

    @SerializedName("achievementId")
    var achievementId: String? = null,

    @SerializedName("langUrl")
    var langUrl: String? = null
)

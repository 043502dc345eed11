package app.custommsg

import com.google.gson.annotations.SerializedName

/** A "GAME_LEVEL_CHANGE" IM notice: the user's new game level. */
data class GameLevelInfo(
    @SerializedName("newLevel") val newLevel: Int? = null,
)

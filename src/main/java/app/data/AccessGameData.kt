/*
 * Gson-mapped holder for a level, defaulting to zero, and game access entries.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class AccessGameData(
    @SerializedName("level")
    val level: Int? = 0,
    @SerializedName("gameList")
    val gameList: List<GameAccessInfo>? = null,
)

/*
 * Groups a list of Game entries under a numeric type and a tab name, all nullable for Gson.
 */
package app.game.model

import com.google.gson.annotations.SerializedName

data class TitleGame(
    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("displayTabName")
    val displayTabName: String? = null,

    @SerializedName("gameList")
    val gameList: List<Game>? = null
)

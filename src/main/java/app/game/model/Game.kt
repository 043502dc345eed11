package app.game.model

import com.google.gson.annotations.SerializedName

data class Game(
    @SerializedName("accesskey")
    val accesskey: String? = null,

    @SerializedName("coverUrl")
    val coverUrl: String? = null,

    @SerializedName("gameId")
    val gameId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("sizeRate")
    val sizeRate: String? = null,

    @SerializedName("link")
    val link: String? = null
)

/*
 * Gson-mapped game entry that implements GameInfo2 by overriding its properties; every field is a
 * nullable String defaulting to null, so keys missing from the JSON leave nulls behind.
 */
package app.game.model

import com.google.gson.annotations.SerializedName

data class Game(
    @SerializedName("accesskey")
    override val accesskey: String? = null,

    @SerializedName("coverUrl")
    override val coverUrl: String? = null,

    @SerializedName("gameId")
    override val gameId: String? = null,

    @SerializedName("name")
    override val name: String? = null,

    @SerializedName("type")
    override val type: String? = null,

    @SerializedName("sizeRate")
    override val sizeRate: String? = null,

    @SerializedName("link")
    override val link: String? = null
) : GameInfo2

/*
 * Describes access to one game by id, with an unlock level that defaults to 0 and an optional list
 * of links.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class GameAccessInfo(

	@field:SerializedName("unLockLevel")
	val unLockLevel: Int? = 0,

	@field:SerializedName("gameId")
	val gameId: String? = null,

	@field:SerializedName("links")
	val links: List<String>? = null
)

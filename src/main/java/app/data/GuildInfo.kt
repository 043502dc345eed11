/*
 * Holds summary figures for one guild, which Gson reads from the JSON keys named in each
 * SerializedName annotation.
 */
package app.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key newNum fills the property named new, and newNum is also the key used when the
 * object is written back to JSON.
 */
data class GuildInfo(

	@field:SerializedName("activeRate")
	val activeRate: Long? = null,

	@field:SerializedName("guildId")
	val guildId: String? = null,

	@field:SerializedName("guildName")
	val guildName: String? = null,

	@field:SerializedName("hostTotal")
	val hostTotal: Long? = null,

	@field:SerializedName("id")
	val id: Long? = null,

	@field:SerializedName("newNum")
	val new: Long? = null,

	@field:SerializedName("incomeSituation")
	val incomeSituation: String? = null
)

/*
 * Pairs a nullable day number with a nullable flag, both read from JSON.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class FlagAndDay(

	@field:SerializedName("day")
	val day: Int? = null,

	@field:SerializedName("flag")
	val flag: Boolean? = null
)

/*
 * Holds one horoscope entry with an id, a name, a parentId and a tagIcon, all nullable and null by
 * default.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class HoroscopeVO(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("parentId")
	val parentId: Int? = null,

	@field:SerializedName("tagIcon")
	val tagIcon: String? = null
)

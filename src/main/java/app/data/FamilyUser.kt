/*
 * Models one family member that Gson reads from JSON, binding each property to the key in its
 * SerializedName annotation.
 */
package app.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves null, or false for online.
 */
data class FamilyUser(

	@field:SerializedName("avatar")
	val avatar: String? = null,

	@field:SerializedName("nickname")
	val nickname: String? = null,

	@field:SerializedName("online")
	val online: Boolean = false,

	@field:SerializedName("uid")
	val uid: String? = null,

	@field:SerializedName("userRole")
	val userRole: String? = null
)

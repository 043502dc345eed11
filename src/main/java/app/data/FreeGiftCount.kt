/*
 * Holds a free-gift quantity for one product id, and both default to zero.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class FreeGiftCount(

	@field:SerializedName("productId")
	val productId: Long = 0,

	@field:SerializedName("quantity")
	val quantity: Int = 0
)

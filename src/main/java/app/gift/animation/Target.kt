/*
 * Holds a user id together with that user's seat index at gift time.
 */
package app.gift.animation

data class Target(
    val userId: String,
    val seatIndexAtGiftTime: Int,
)

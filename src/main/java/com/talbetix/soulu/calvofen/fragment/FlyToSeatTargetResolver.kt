package com.talbetix.soulu.calvofen.fragment

/** Which on-mic seats a fly-to-seat gift flies to (the resolving runs in GiftFlyTargetsTask). */
object FlyToSeatTargetResolver {
    /** A user the gift flies to and the seat the user held when the gift was sent. */
    data class Target(val userId: String, val seatIndexAtGiftTime: Int)
}

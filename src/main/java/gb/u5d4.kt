package gb

/** Size of the video a player has loaded (0 x 0 until the player knows it). */
data class u5d4(
    @JvmField val videoWidth: Int,
    @JvmField val videoHeight: Int
)

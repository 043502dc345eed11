package app.room.task

/**
 * Maps an elapsed value to the time remaining from [baseTime].
 */
class TimerDiffFunction(
    private val baseTime: Long,
    private val mode: Int,
) : (Long) -> Long {
    /**
     * Both branches subtract, so the mode does not change the result: base 100 and elapsed 30 give
     * 70.
     */
    override fun invoke(aLong: Long): Long =
        when (mode) {
            MODE_IN_ROOM -> baseTime - aLong
            else -> baseTime - aLong
        }

    private companion object {
        private const val MODE_IN_ROOM: Int = 0
    }
}

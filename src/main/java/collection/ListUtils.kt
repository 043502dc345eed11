package collection

import kotlin.random.Random

/** Picks random positions in a list, for the room music's shuffle mode. */
class ListUtils private constructor(private val random: Random) {

    /** A random index in [0, size); 0 for an empty list. */
    fun nextIndex(size: Int): Int = if (size <= 0) 0 else random.nextInt(size)

    companion object {
        @JvmStatic
        val instance = ListUtils(Random.Default)
    }
}

package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random2.RandomProvider

internal class ThreadLocalRandomSource() : RandomProvider() {

    constructor(marker: Int) : this()

    override val random: Random get() = ThreadLocalRandom.current()
    override fun nextIntRange(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLongBounded(until: Long): Long = ThreadLocalRandom.current().nextLong(1, until)
}

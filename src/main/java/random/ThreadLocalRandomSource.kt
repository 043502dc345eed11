package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.RandomProvider

class ThreadLocalRandomSource : RandomProvider {
    constructor() : super(0)

    constructor(marker: Int) : super(0)

    override val random: Random get() = ThreadLocalRandom.current()
    override fun nextInt2(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong2(bound: Long): Long = ThreadLocalRandom.current().nextLong(1, bound)
}

/*
 * Backs ListUtils draws with a java.util.Random that subclasses supply.
 */
package random2

import java.util.Random

internal abstract class RandomProvider : ListUtils() {

    abstract val random: Random

    /**
     * The mask is 0 when bitCount is 0, because ushr 32 would shift nothing and return all bits.
     */
    override fun nextBits(bitCount: Int): Int = (-bitCount shr 31) and (random.nextInt() ushr (32 - bitCount))

    override fun nextInt3(): Int = random.nextInt()

    override fun nextLong3(): Long = random.nextLong()

    override fun nextFloat2(): Float = random.nextFloat()

    fun nextIntBounded(until: Int): Int = random.nextInt(until)
}

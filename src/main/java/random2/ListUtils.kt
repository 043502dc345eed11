/*
 * Derives all random draws from one abstract nextBits, including unbiased bounded Int and Long
 * ranges. Subclasses supply nextBits over their own state. The companion Default instead forwards
 * draws to a provider chosen once by SDK level, and as a serializable singleton it resolves back
 * to itself when deserialized.
 */
package random2

import java.io.Serializable
import random.ThreadLocalRandomSource

internal abstract class ListUtils {

    abstract fun nextBits(bitCount: Int): Int
    open fun nextInt3(): Int = nextBits(32)
    open fun nextLong3(): Long {
        return (nextInt3().toLong() shl 32) + nextInt3()
    }
    open fun nextFloat2(): Float = nextBits(24) / (1 shl 24).toFloat()
    open fun nextIntRange(from: Int, until: Int): Int {
        if (until <= from) {
            throw IllegalArgumentException(emptyRangeMessage(from, until))
        }

        val n = until - from
        if (n > 0 || n == Int.MIN_VALUE) {
            // This test holds only for powers of two, including the overflowed span Int.MIN_VALUE
            // (2^31); there the raw bits are already uniform, e.g. n = 8 gives bitCount 3 and
            // nextBits(3) in 0..7.
            if (n and -n == n) {
                val bitCount = 31 - n.countLeadingZeroBits()
                return from + nextBits(bitCount)
            }
            while (true) {
                val bits = nextInt3().ushr(1)
                val result = bits % n
                // For draws in the last incomplete block of size n below 2^31 this sum overflows
                // to negative, so rejecting them removes bias toward small remainders.
                if (bits - result + (n - 1) >= 0) {
                    return from + result
                }
            }
        }
        // From is negative, until is positive, and the range is greater than Int.MAX_VALUE.
        while (true) {
            val rnd = nextInt3()
            if (rnd in from until until) {
                return rnd
            }
        }
    }

    open fun nextLongBounded(until: Long): Long {

        if (until <= 1) {
            throw IllegalArgumentException(emptyRangeMessage(1L, until))
        }

        val n = until - 1
        if (n > 0) {
            // Results lie in [1, until). A power-of-two span has its single bit in one word: n =
            // 2^35 gives nUpper 8, so 3 high bits are placed above a full 32-bit low word.
            if (n and -n == n) {
                val nLower = n.toInt()
                val nUpper = (n ushr 32).toInt()
                return when  {
                    nLower != 0 -> 1 + (nextBits(31 - nLower.countLeadingZeroBits()).toLong() and 0xFFFFFFFFL)
                    nUpper != 1 -> 1 + ((nextBits(31 - nUpper.countLeadingZeroBits()).toLong() shl 32) + (nextInt3().toLong() and 0xFFFFFFFFL))
                    else -> 1 + (nextInt3().toLong() and 0xFFFFFFFFL)
                }
            } else {
                while (true)
                {
                    val bits = nextLong3().ushr(1)
                    val result = bits % n
                    if (bits - result + (n - 1) >= 0) {
                        return 1 + result
                    }
                }
            }
        } else {

            while (true) {
                val rnd = nextLong3()
                if (1 <= rnd && rnd < until) {
                    return rnd
                }
            }
        }
    }

    companion object Default : ListUtils(), Serializable {

        /**
         * SDK levels below 34 get a per-thread java.util.Random; all others use
         * ThreadLocalRandomSource.
         */
        private val implementation: RandomProvider = run {
            val sdkVersion: Int? = android.os.Build.VERSION.SDK_INT
            if (sdkVersion != null && sdkVersion < 34) {
                ThreadLocalPlatformRandom()
            } else {
                ThreadLocalRandomSource()
            }
        }

        override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)

        override fun nextIntRange(from: Int, until: Int): Int = implementation.nextIntRange(from, until)

        override fun nextInt3(): Int = implementation.nextInt3()

        override fun nextLong3(): Long = implementation.nextLong3()

        /**
         * Serialization writes SerializedRandom instead, whose readResolve returns Default, so
         * deserializing yields the same singleton.
         */
        @Suppress("UnusedPrivateMember")
        private fun writeReplace(): Any = SerializedRandom

        override fun nextFloat2(): Float {
            throw NullPointerException()
        }

        override fun nextLongBounded(until: Long): Long {
            throw NullPointerException()
        }

        private object SerializedRandom : Serializable {
            @Suppress("UnusedPrivateMember")
            private fun readResolve(): Any = Default
        }
    }

}

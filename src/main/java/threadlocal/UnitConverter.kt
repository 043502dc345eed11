/*
 * Converts a Long duration between DurationUnit values by way of java.util.concurrent.TimeUnit.
 */
package threadlocal

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object UnitConverter {
    @JvmStatic
    fun convert(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        // TimeUnit.convert truncates fractional results and clamps overflow to Long.MIN_VALUE or
        // Long.MAX_VALUE.
        return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit()) // 内部映射实现
    }
}

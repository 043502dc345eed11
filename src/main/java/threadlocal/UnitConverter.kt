package threadlocal

object UnitConverter {
    @JvmStatic
    fun convert(value: Long, sourceUnit: TimeUnit2, targetUnit: TimeUnit2): Long {
        // The order is reversed here: the target unit's convert takes the value and the source
        // unit.
        return targetUnit.unit.convert(value, sourceUnit.unit) // 内部映射实现
    }
}

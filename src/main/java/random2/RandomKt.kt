/*
 * Formats the empty-range error and maps a closed IntRange onto the half-open nextIntRange of
 * ListUtils.
 */
package random2

fun emptyRangeMessage(from: Number, until: Number): String {
    return "Random range is empty: [$from, $until)."
}

    internal fun ListUtils.Default.nextIntInRange(range: IntRange): Int {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

        val start = range.first
        val end = range.last
        if (end < Int.MAX_VALUE) {
            val from = start
            val until = end + 1
            return ListUtils.nextIntRange(from, until)
        } else {
            // When last is Int.MAX_VALUE, last + 1 would overflow, so the range shifts down by
            // one: 5..MAX draws from [4, MAX) and then adds 1.
            if (start > Int.MIN_VALUE) {
                val from = start - 1
                return ListUtils.nextIntRange(from, end) + 1
            } else {
                return ListUtils.nextInt3()
            }
        }
    }

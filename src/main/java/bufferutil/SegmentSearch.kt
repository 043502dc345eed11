package bufferutil

import mg.SegmentedByteString

fun SegmentedByteString.segmentIndex(pos: Int): Int {
    val dir = directory
    // Finds the first directory entry that is at least pos + 1. Example: entries 3 and 7 with pos
    // 4 give key 5 and return 1.
    val key = pos + 1
    var lo = 0
    var hi = segments.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val v = dir[mid]
        if (v < key) lo = mid + 1
        else if (v > key) hi = mid - 1
        else return mid
    }
    // Key wasn't found: lo is the index where it would be inserted.
    return lo
}

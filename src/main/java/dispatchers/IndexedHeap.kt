/*
 * Implements an array-backed binary min-heap in which each element records its own slot, so it can
 * be removed from the middle without a search. add appends and sifts up. removeAt moves the last
 * element into the hole and sifts it up or down. swap keeps each element's stored index in step
 * with its slot. The size is a volatile field accessed through the companion's field updater. add
 * casts this to HeapHost.EntryQueue, so it only works on instances of that type.
 */
package dispatchers

import eventloop.HeapHost
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class IndexedHeap<T> where T : IndexedHeapItem, T : Comparable<T> {
    @JvmField
    var elements: Array<T?>? = null

    // Only read and written through SIZE_UPDATER, which looks this field up by name
    @Volatile
    private var `_size$volatile`: Int = 0

    /**
     * Capacity starts at 4 and doubles when full, so adding a fifth element copies into an 8-slot
     * array. The back-reference and index are set before sifting.
     */
    fun add(element: HeapHost.Entry) {
        element.setHeap(this as HeapHost.EntryQueue)
        var heap = elements
        if (heap == null) {
            heap = arrayOfNulls<IndexedHeapItem>(4) as Array<T?>

            elements = heap
        } else if (SIZE_UPDATER[this] >= heap.size) {
            heap = heap.copyOf(SIZE_UPDATER[this] * 2)
            elements = heap
        }
        val i = SIZE_UPDATER[this]
        SIZE_UPDATER[this] = i + 1
        (heap as Array<IndexedHeapItem?>)[i] = element
        element.index = i
        siftUp(i)
    }

    /**
     * Size is decremented first, so SIZE_UPDATER[this] then names the last slot. Removing index 1
     * at size 5 moves slot 4 into slot 1 and vacates slot 4.
     */
    fun removeAt(index: Int): T {
        var index = index
        val heap = elements!!
        val i = SIZE_UPDATER[this] - 1
        SIZE_UPDATER[this] = i
        if (index < SIZE_UPDATER[this]) {
            swap(index, SIZE_UPDATER[this])
            // If the moved element is smaller than its parent it can only go up. Otherwise it
            // sinks toward the smaller child.
            var j = (index - 1) / 2
            if (index > 0 && heap[index]!!.compareTo(heap[j]!!) < 0) {
                swap(index, j)
                siftUp(j)
            } else {
                while (true) {
                    val left = 2 * index + 1
                    if (left >= SIZE_UPDATER[this]) break

                    j = left

                    val right = left + 1
                    if (right < SIZE_UPDATER[this] && heap[right]!!
                            .compareTo((heap[left])!!) < 0
                    ) {
                        j = right
                    }
                    if (heap[index]!!.compareTo((heap[j])!!) <= 0) break

                    swap(index, j)
                    index = j
                }
            }
        }
        // The removed element now sits in the vacated last slot. It is detached with heap null and
        // index -1, and the slot is cleared.
        val x = heap[SIZE_UPDATER[this]]!!
        x.setHeap(null)
        x.setIndex(-1)
        heap[SIZE_UPDATER[this]] = null
        return x
    }

    /**
     * Stops at the root or once the parent is not greater, so equal keys do not move past each
     * other.
     */
    fun siftUp(index: Int) {
        var index = index
        val heap = elements!!

        while (true) {
            if (index <= 0) break

            val parent = (index - 1) / 2
            if (heap[parent]!!.compareTo(heap[index]!!) <= 0) break

            swap(index, parent)
            index = parent
        }
    }

    /**
     * Exchanges two slots and rewrites each element's index to match its new position.
     */
    fun swap(i: Int, j: Int) {
        val heap = elements!!
        val pi: T = heap[j]!!
        val pj: T = heap[i]!!
        heap[i] = pi
        heap[j] = pj
        pi.setIndex(i)
        pj.setIndex(j)
    }

    /**
     * newUpdater throws during class initialization if the named field is missing or is not a
     * volatile int.
     */
    companion object {
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<IndexedHeap<*>> = AtomicIntegerFieldUpdater.newUpdater(
            IndexedHeap::class.java, "_size\$volatile"
        )
    }
}

/*
 * List view over an enum's constants that looks up elements by ordinal and serializes as the enum
 * class alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package enumentries

import java.io.Serializable

internal class EnumEntryList<T : Enum<T>>(val entries: Array<out T>)
    : AbstractList<T>(), Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    /**
     * Only the slot at the element's ordinal is checked, by identity; an ordinal past the end
     * gives null, so the result is false.
     */
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) {
            ordinal
        } else
            -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}

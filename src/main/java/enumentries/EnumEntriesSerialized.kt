/*
 * Serialized form of an enum entry list, storing only the enum class and rebuilding the entries
 * from its constants on read.
 */
package enumentries

import java.io.Serializable

internal class EnumEntriesSerialized<E: Enum<E>>(entries: Array<out E>): Serializable {
    private val enumClass: Class<E>

    init {
        @Suppress("UNCHECKED_CAST")
        enumClass = entries.javaClass.componentType!! as Class<E>
    }

    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)

    private companion object
}

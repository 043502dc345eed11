/*
 * Wraps an enum's constant array in a read-only list view.
 */
package enumentries

internal fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntryList<T> = EnumEntryList(entries)

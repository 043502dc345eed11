package predicates

/** Tells whether an item matches. */
fun interface ItemPredicate<T> {
    fun apply(item: T): Boolean
}

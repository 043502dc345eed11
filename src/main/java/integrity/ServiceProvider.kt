package integrity

/** Supplies a service object on demand. */
interface ServiceProvider {
    fun get(): Any
}

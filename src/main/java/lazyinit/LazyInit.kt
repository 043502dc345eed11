package lazyinit

/** A value made on first use by [initializer] (thread-safe, like kotlin's lazy). */
fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

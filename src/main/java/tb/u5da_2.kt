package tb

/**
 * A value of the room screen made on first use by [initializer] and kept (the screen's lazily made
 * guide and state holders); with no initializer the value stays null.
 */
class u5da_2(private val initializer: () -> Any? = { null }) : Lazy<Any?> {
    private val delegate = lazy(initializer)

    override val value: Any?
        get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}

package chain

/** A chain of steps that runs from its first step once started. */
interface Chain {
    fun start()
}

package chain

/** One step of a [Chain]: it runs when [shouldExecute] allows, and [execute] returns true to stop the chain there. */
interface Task<T> {
    fun shouldExecute(chain: T): Boolean

    fun execute(): Boolean
}

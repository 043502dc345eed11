package action

/** A step held back until a click or a callback runs it; [execute] and [invoke] both run it. */
open class PendingAction(private val action: () -> Any?) : () -> Any? {

    override fun invoke(): Any? = action()

    fun execute() {
        invoke()
    }
}

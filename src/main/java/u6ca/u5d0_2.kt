package u6ca

/** A strategy that shortens a stack trace before it is reported (see UiHelper). */
interface u5d0_2 {
    fun א(elements: Array<StackTraceElement>): Array<StackTraceElement>
}

/*
 * Starts a suspend block on the caller's thread and turns its outcome into what a suspending call
 * returns. That is either the suspension marker or a plain value, and a failure is rethrown.
 */
package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutine.state.invokeDirectly
import app.job.Failure
import app.job.SuspendResult
import app.scope.ScopedCoroutine
import coroutine.core.SuspendFunction
import kotlin.jvm.functions.Function2

object CoroutineRunner {

    // Runs the block right away and completes the coroutine with its result unless the block suspended.
    fun runSuspending(
        con: ScopedCoroutine,
        receiver: Any?,
        block: Function2<Any?, Any?, Any?>,
    ): Any? {
        // Any throwable from the block is wrapped as a Failure, so it goes through the same
        // tryResume path as a normal result.
        val invokeResult = try {
            if (block is SuspendFunction) {
                block.invoke(receiver, con)
            } else {
                invokeDirectly(block, receiver, con)
            }
        } catch (t: Throwable) {
            Failure(t, false)
        }

        if (invokeResult === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        val result = con.tryResume(invokeResult)
        // An UNDECIDED answer from tryResume is reported as suspension, just as when the block
        // suspends itself.
        if (result === SuspendResult.UNDECIDED) {
            return COROUTINE_SUSPENDED
        }
        if (result is Failure) {
            throw result.exception
        }
        return SuspendResult.unwrap(result)
    }
}

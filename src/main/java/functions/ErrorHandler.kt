package functions

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/**
 * The default callbacks for subscriptions that give none of their own: an error goes to
 * RxJavaPlugins' error handler as not handled, and the completion action does nothing.
 */
object ErrorHandler {

    @JvmField
    val ON_ERROR: Consumer<Throwable> = Consumer { error ->
        RxJavaPlugins.onError(OnErrorNotImplementedException(error))
    }

    @JvmField
    val DEFAULT: Consumer<Throwable> = ON_ERROR

    @JvmField
    val DEFAULT_HANDLER: Consumer<Throwable> = ON_ERROR

    @JvmField
    val ERROR_CONSUMER: Consumer<Throwable> = ON_ERROR

    @JvmField
    val defaultHandler: Consumer<Throwable> = ON_ERROR

    @JvmField
    val getHandler: Consumer<Throwable> = ON_ERROR

    @JvmField
    val onErrorMissing: Consumer<Throwable> = ON_ERROR

    @JvmField
    val DEFAULT_ACTION: Action = Action { }
}

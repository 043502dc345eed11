package tasks

/** Receives the outcome of an asynchronous task: its result, or the exception it failed with. */
interface ResultHandler {

    fun onSuccess(result: Any?)

    fun onFailure(exception: Exception?)
}

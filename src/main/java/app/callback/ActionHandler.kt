package app.callback

/** A deferred action with no argument and no result; the holder decides when it runs. */
fun interface ActionHandler {
    fun handle()
}

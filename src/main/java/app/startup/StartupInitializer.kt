package app.startup

/**
 * Start-up state the application shares between its start tasks: whether the deferred start has
 * run, and whether the proxy IM page is showing (set from ProxyImShowStatusEvent).
 */
class StartupInitializer private constructor() {

    @Volatile
    var started: Boolean = false
        private set

    /** Runs the deferred start once; later calls do nothing. */
    @Synchronized
    fun start() {
        if (started) return
        started = true
    }

    companion object {
        @JvmField
        val instance = StartupInitializer()

        /** True while the proxy IM page is shown. */
        @JvmStatic
        @Volatile
        var proxyImShowing: Boolean = false

        fun start() = instance.start()
    }
}

package com.talbetix.soulu.app.start

/** Holds the hook App installs while it is being constructed, before any context exists. */
object StartupHook {
    fun interface Hook {
        fun run()
    }

    @JvmStatic
    var installed: Hook? = null
        private set

    @JvmStatic
    fun install(hook: Hook) {
        installed = hook
        hook.run()
    }
}

package app.jsbridge2

/** Holds the shared config once App has set it; remote-JS commands such as uploadImLog need it. */
object RemoteJsHolder {
    @JvmField
    var instance: Any? = null

    var sharedConfig: Any?
        get() = instance
        set(value) {
            instance = value
        }
}

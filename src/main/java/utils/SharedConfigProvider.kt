package utils

/** The config shared with the remote-JS side (see RemoteJsHolder); one per process. */
class SharedConfigProvider private constructor() {
    companion object {
        @JvmStatic
        val instance = SharedConfigProvider()
    }
}

package util

import router.UriDispatcherImpl

/** Hands out the listener that opens app uris (the UI bus). */
object PluginListenerHelper {

    @JvmStatic
    fun getPluginListener(): UriDispatcherImpl = UriDispatcherImpl.INSTANCE
}

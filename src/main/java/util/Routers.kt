package util

import router.UriDispatcherImpl

/** Hands out the app's uri navigator. */
object Routers {

    @JvmStatic
    fun navigator(): UriDispatcherImpl = UriDispatcherImpl.INSTANCE
}

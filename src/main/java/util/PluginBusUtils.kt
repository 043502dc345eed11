package util

import app.BaseApplication

/** Hands out the app's UI bus service. */
object PluginBusUtils {

    @JvmStatic
    fun getService() = BaseApplication.uiBus()
}

package app.util

import app.BaseApplication
import app.bus.PluginEventListener

/** Hands out the app's URI bus. */
object AppConfigHolder {

    @JvmStatic
    fun getEventListener(): PluginEventListener = BaseApplication.AppHolder.fetchUIBus()
}

package util

import app.BaseApplication

/** Hands out the app's UI bus service. */
object ServiceLocator {

    @JvmStatic
    fun getUiBus() = BaseApplication.uiBus()

    @JvmStatic
    fun getUIBusService() = BaseApplication.uiBus()
}

package helper

import app.BaseApplication
import app.bus.UIBusServiceImpl

/** The app's link dispatcher, which opens "soulu://" and web links. */
object AppHelper {
    @JvmStatic
    fun getPluginEventListener(): UIBusServiceImpl = BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl
}

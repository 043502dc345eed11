package app.image

import app.BaseApplication

/** System facts for analytics; the same values as [DeviceInfo]. */
object SystemInfoUtils {

    /** The screen size as "width*height" in pixels, cached in [DeviceInfo.display]. */
    @JvmStatic
    fun getDensity(): String {
        DeviceInfo.display?.let { return it }
        val metrics = BaseApplication.context.resources.displayMetrics
        return "${metrics.widthPixels}*${metrics.heightPixels}".also { DeviceInfo.display = it }
    }

    @JvmStatic
    fun getSystemCountry(): String = DeviceInfo.getSystemCountry()

    @JvmStatic
    fun getSystemLanguage(): String = DeviceInfo.getSystemLanguage()

    @JvmStatic
    fun getAndroidId(): String? = DeviceInfo.getAndroidId()
}

package app.image

/** System facts for request headers; the device id itself lives in app.device.DeviceInfo. */
object DeviceInfo {

    /** The screen size as "width*height", cached by the first caller that works it out. */
    @JvmStatic
    var display: String? = null

    @JvmStatic
    fun getAndroidId(): String? = app.device.DeviceInfo.getAndroidId()

    @JvmStatic
    fun getSystemCountry(): String = app.device.DeviceInfo.getSystemCountry()

    @JvmStatic
    fun getSystemLanguage(): String = app.device.DeviceInfo.getSystemLanguage()
}

package app.network2

/**
 * The app's service factory: every service is created from [ApiProvider]'s shared Retrofit
 * (rooted at AppConfig.getBaseUrl()). Setting [instance] to null makes the next call build a new
 * Retrofit, so a changed API host takes effect.
 */
object RetrofitUtils {

    @JvmStatic
    var instance: ApiProvider?
        get() = ApiProvider.instance
        set(value) {
            ApiProvider.instance = value
        }

    @JvmStatic
    fun get(): ApiProvider = ApiProvider.getInstance()

    @JvmStatic
    fun <T> createService(service: Class<T>): T = ApiProvider.createService(service)

    @JvmStatic
    fun <T> create(service: Class<T>): T = createService(service)

    @JvmStatic
    fun <T> getService(service: Class<T>): T = createService(service)

    @JvmStatic
    fun <T> createService4(service: Class<T>): T = createService(service)

    inline fun <reified T> createService(): T = createService(T::class.java)
}

package app.network2

/** Service factory some screens use; the same shared Retrofit as [RetrofitUtils]. */
object FirebaseUtils {

    @JvmStatic
    fun <T> createService(service: Class<T>): T = ApiProvider.createService(service)

    inline fun <reified T> createService(): T = createService(T::class.java)
}

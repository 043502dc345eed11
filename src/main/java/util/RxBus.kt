package util

import io.reactivex.Observable

/** The app's event bus under the util name: the instance of bus.RxBus. */
object RxBus {

    @JvmField
    val instance: bus.RxBus = bus.RxBus.instance

    @JvmStatic
    fun getInstance(): bus.RxBus = instance

    @JvmStatic
    fun getDefault(): bus.RxBus = instance

    @JvmStatic
    fun get(): bus.RxBus = instance

    fun <T : Any> get(eventType: Class<T>): Observable<T> = instance.toObservable(eventType)

    object Holder {
        @JvmField
        val instance: bus.RxBus = bus.RxBus.instance

        @JvmField
        val INSTANCE: bus.RxBus = bus.RxBus.instance
    }
}

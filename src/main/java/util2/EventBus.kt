package util2

import io.reactivex.Observable

/** The app's event bus (bus.RxBus) under the util2 name. */
object EventBus {

    @JvmStatic
    fun <T : Any> observable(eventType: Class<T>): Observable<T> = bus.RxBus.instance.toObservable(eventType)

    @JvmStatic
    fun post(event: Any) = bus.RxBus.instance.post(event)
}

package common

import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The compiled form of `source.observeOn(scheduler, false, bufferSize)`: the buffer size is checked
 * to be positive first (its name is the second argument).
 */
object ObserveOnHelper {

    @JvmStatic
    fun <T> observeOn(bufferSize: Int, name: String, source: Observable<T>, scheduler: Scheduler, prefetch: Int): Observable<T> {
        require(bufferSize > 0) { "$name > 0 required but it was $bufferSize" }
        return source.observeOn(scheduler, false, prefetch)
    }
}

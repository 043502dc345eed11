package bus

import app.image.EventBus2
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import java.util.concurrent.ThreadPoolExecutor

/**
 * The app's event bus on RxJava: posted events go to every subscriber of their class (or a
 * supertype of it).
 */
class RxBus {

    /** The app's one event stream, the one EventBus2 posts to, so both names reach the same subscribers. */
    private val subject: Subject<Any> = EventBus2.Holder.instance.subject

    fun post(event: Any) {
        subject.onNext(event)
    }

    fun <T : Any> toObservable(eventType: Class<T>): Observable<T> = subject.ofType(eventType)

    fun <T : Any> observe(eventType: Class<T>): Observable<T> = toObservable(eventType)

    fun <T : Any> get(eventType: Class<T>): Observable<T> = toObservable(eventType)

    fun <T : Any> toFlowable(eventType: Class<T>): Flowable<T> =
        subject.toFlowable(BackpressureStrategy.BUFFER).ofType(eventType)

    fun hasObservers(): Boolean = subject.hasObservers()

    object Holder {
        @JvmField
        val instance = RxBus()

        @JvmField
        val INSTANCE = instance
    }

    companion object {
        @JvmField
        val instance: RxBus = Holder.instance

        @JvmField
        val default: RxBus = Holder.instance

        /** The pool the bus's background work runs on (shared with EventBus2). */
        @JvmField
        val executor: ThreadPoolExecutor = EventBus2.executor

        @JvmStatic
        fun getInstance(): RxBus = instance

        @JvmStatic
        fun getDefault(): RxBus = instance

        @JvmStatic
        fun get(): RxBus = instance

        fun <T : Any> get(eventType: Class<T>): Observable<T> = instance.toObservable(eventType)

        @JvmStatic
        fun dispose(disposable: Disposable?) {
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }
}

package app.config

import androidx.appcompat.view.menu.u5d0_2
import io.reactivex.internal.util.AtomicThrowable as ErrorCollector
import java.io.InputStream
import java.io.OutputStream
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import observers.DownstreamObserver
import plugins.ErrorPlugins
import predicates.ItemPredicate

/**
 * AI配置持有者
 * 用于存储AI功能相关的配置信息
 */
class DeviceInfoHolder {

    companion object {
        //AI是否展示
        @JvmStatic
        var aiShow: Boolean = false

        //是否正在刷新
        @JvmStatic
        var refreshing: Boolean = false

        //最后一次刷新时间
        @JvmStatic
        var lastRefreshTime: Long = 0

        @JvmStatic
        fun copyStream(stream: InputStream, out: OutputStream) {
            // read returns -1 only at end of stream, so the loop copies every byte. Neither stream
            // is closed or flushed here.
            val buffer = ByteArray(8192)
            var read = stream.read(buffer)
            while (read >= 0) {
                out.write(buffer, 0, read)
                read = stream.read(buffer)
            }
        }

        @JvmStatic
        fun last(iterable: Iterable<*>): Any? {
            if (iterable is List<*>) {
                if (iterable.isEmpty()) {
                    throw NoSuchElementException()
                }
                return u5d0_2.ד(1, iterable)
            }
            val iterator = iterable.iterator()
            var item: Any?
            do {
                // next() is called before any hasNext() check, so an empty non-list iterable fails
                // here.
                item = iterator.next()
            } while (iterator.hasNext())
            return item
        }

        @JvmStatic
        fun lastOrNull(iterable: Iterable<*>): Any? {
            if (iterable is Collection<*>) {
                if (iterable.isEmpty()) {
                    // An empty collection returns null without creating an iterator.
                    return null
                }
                if (iterable is List<*>) {
                    return u5d0_2.ד(1, iterable)
                }
            }
            val iterator = iterable.iterator()
            if (iterator.hasNext()) {
                var item: Any?
                do {
                    item = iterator.next()
                } while (iterator.hasNext())
                return item
            }
            return null
        }

        // Firebase console page with the performance data of the given Android app
        @JvmStatic
        fun performanceConsoleUrl(projectId: String, appId: String): String {
            return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
        }

        // True for 1, 2, 5 and 6
        @JvmStatic
        fun isLeadingPair(value: Int): Boolean {
            return value == 1 || value == 2 || value == 5 || value == 6
        }

        // True for 3, 4, 7 and 8
        @JvmStatic
        fun isTrailingPair(value: Int): Boolean {
            return value == 3 || value == 4 || value == 7 || value == 8
        }

        // Completes the observer unless an emission is in progress, reporting a collected error instead if any
        @JvmStatic
        fun serializedComplete(observer: DownstreamObserver<*>, wip: AtomicInteger, errors: ErrorCollector) {
            // The increment is never undone, so wip stays non-zero and later serializedNext calls
            // emit nothing.
            if (wip.getAndIncrement() == 0) {
                val error = errors.terminate()
                if (error != null) {
                    observer.onError(error)
                    return
                }
                observer.onComplete()
            }
        }

        // Records the error and signals it unless an emission is in progress; late errors go to the plugins
        @JvmStatic
        fun serializedError(observer: DownstreamObserver<*>, error: Throwable, wip: AtomicInteger, errors: ErrorCollector) {
            // addError returning false means an error was already recorded; this one goes to the
            // plugins instead.
            if (errors.addThrowable(error)) {
                if (wip.getAndIncrement() == 0) {
                    observer.onError(errors.terminate())
                }
                return
            }
            ErrorPlugins.onError(error)
        }

        // Emits the value only when no other signal is in progress, then delivers a terminal signal that arrived meanwhile
        @JvmStatic
        fun <T : Any> serializedNext(observer: DownstreamObserver<T>, value: T, wip: AtomicInteger, errors: ErrorCollector) {
            // If another signal holds wip, the value is dropped, not queued. The plain read skips
            // the compare-and-set when wip is already busy.
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
                observer.onNext(value)
                // A non-zero result means a completion or error arrived during onNext and
                // incremented wip, so it is delivered now.
                if (wip.decrementAndGet() != 0) {
                    val error = errors.terminate()
                    if (error != null) {
                        observer.onError(error)
                        return
                    }
                    observer.onComplete()
                }
            }
        }

        // Removes matching items after [end], then every item from [start] up to but excluding [end]
        @JvmStatic
        fun <T> pruneList(list: MutableList<T>, predicate: ItemPredicate<T>, start: Int, end: Int) {
            // Indices run downward so a removal never shifts an index still to be visited.
            // Requires 0 <= start <= end <= size. The item at end is kept and never tested.
            // Example: size 6, start 1, end 3: indices 5 and 4 are removed if they match, then 2
            // and 1 are removed; indices 0 and 3 stay.
            for (index in list.size - 1 downTo end + 1) {
                if (predicate.apply(list[index])) {
                    list.removeAt(index)
                }
            }
            for (index in end - 1 downTo start) {
                list.removeAt(index)
            }
        }
    }
}

/*
 * Carries events between parts of the app through one shared, serialized PublishSubject. post and
 * its aliases push any object into the subject, and observe and its aliases return that stream
 * filtered by class. Holder.instance is the lazily created shared bus, and postAsync moves posting
 * onto the static executor pool. ioToMain and dispose are stream helpers that do not touch the
 * subject.
 */
package app.image;

import androidx.annotation.Nullable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EventBus2 {

    /**
     * Serialized so that concurrent onNext calls, such as those from several executor threads,
     * reach subscribers one at a time. Being a PublishSubject, it replays nothing, so a subscriber
     * sees only events posted after it subscribes.
     */
    public final Subject<Object> subject;

    public static final class Holder {
        /**
         * Created when Holder is first accessed, not when EventBus2 loads. The public constructor
         * still allows separate buses, each with its own subject.
         */
        public static final EventBus2 instance = new EventBus2();
    }

    /** Subscribes on the io threads and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public EventBus2() {
        subject = PublishSubject.create().toSerialized();
    }

    public static void dispose(@Nullable Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static final ThreadPoolExecutor executor;

    static {
        // Five core threads, up to 20 in all. Extra threads start only once the 1024-slot queue is
        // full, and idle extra threads end after 10 ms. Once all 20 threads are busy and the queue
        // is full, DiscardPolicy drops the task, so that postAsync event is lost without any
        // error.
        executor = new ThreadPoolExecutor(
                5, 20,
                10L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(1024),
                runnable -> new Thread(runnable, "pool-rxutils"),
                new ThreadPoolExecutor.DiscardPolicy()
        );
    }

    public final void post(Object event) {
        subject.onNext(event);
    }

    /**
     * postEvent, sendEvent and events only forward to post, as the Observable-returning methods
     * below forward to observe.
     */
    public final void postEvent(Object event) {
        post(event);
    }

    public final void sendEvent(Object event) {
        post(event);
    }

    public final void events(Object event) {
        post(event);
    }

    /** Posts [event] from a worker thread of [executor]. */
    public final void postAsync(Object event) {
        // Tasks can run on different pool threads, so two postAsync calls may reach subscribers in
        // either order.
        executor.execute(() -> post(event));
    }


    public final <T> Observable<T> observe(Class<T> eventType) {
        // ofType keeps events that are instances of eventType, subclasses included, and casts
        // them.
        return subject.ofType(eventType);
    }

    public final <T> Observable<T> toObservable(Class<T> eventType) {
        return observe(eventType);
    }

    public final <T> Observable<T> on(Class<T> eventType) {
        return observe(eventType);
    }

    public final <T> Observable<T> listenTo(Class<T> eventType) {
        return observe(eventType);
    }

    public final <T> Observable<T> observable(Class<T> eventType) {
        return observe(eventType);
    }

    public final <T> Observable<T> register(Class<T> eventType) {
        return observe(eventType);
    }

    public final <T> Observable<T> toHotObservable(Class<T> eventType) {
        return observe(eventType);
    }

    public final <T> Observable<T> observeLiveEvent(Class<T> eventType) {
        return observe(eventType);
    }

    public final <T> Flowable<T> toFlowable(Class<T> eventType) {
        // BUFFER holds, without a bound, every event a slow subscriber has not yet requested.
        return observe(eventType).toFlowable(BackpressureStrategy.BUFFER);
    }

    public static class Event2 {

    }

}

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

    public final Subject<Object> subject;

    /**
     * Holder gives a lazily created shared instance, though the public constructor still allows
     * others.
     */
    public static final class Holder {
        public static final EventBus2 instance = new EventBus2();
        public static final EventBus2 INSTANCE = instance;

        public EventBus2 instance() {
            return instance;
        }

        public static EventBus2 getInstance() {
            return instance;
        }

        public static void post(Object event) {
            instance.post(event);
        }

        public static <T> Observable<T> observe(Class<T> eventType) {
            return instance.observe(eventType);
        }
    }

    public static Holder getHolder() {
        return new Holder();
    }

    /** The shared bus, under the names callers use. */
    public static final EventBus2 instance = Holder.instance;
    public static final EventBus2 Default = Holder.instance;

    public static EventBus2 getInstance() {
        return Holder.instance;
    }

    public static EventBus2 getDefault() {
        return Holder.instance;
    }

    public static EventBus2 get() {
        return Holder.instance;
    }

    public static EventBus2 getDefaultMainBus() {
        return Holder.instance;
    }

    public static EventBus2 getPost() {
        return Holder.instance;
    }

    public static final EventBus2 mainBus = Holder.instance;
    public static final EventBus2 flagEventBus = Holder.instance;
    public static final EventBus2 holder = Holder.instance;

    /** Posts [event] on the shared bus. */
    public static void send(Object event) {
        Holder.instance.post(event);
    }

    /**
     * Static forms of post/observe/toObservable on the shared bus, for callers that name the class.
     * Java allows no static method with the instance one's parameters, so these take a trailing
     * vararg that callers leave empty.
     */
    public static void post(Object event, Object... more) {
        Holder.instance.post(event);
        for (Object next : more) {
            Holder.instance.post(next);
        }
    }

    public static void postEvent(Object event, Void... none) {
        Holder.instance.post(event);
    }

    public static <T> Observable<T> observe(Class<T> eventType, Void... none) {
        return Holder.instance.observe(eventType);
    }

    /**
     * The shared bus's events of the type the caller names as a type argument
     * (EventBus2.observe<T>() in Kotlin): the compiler passes an empty T[] whose component type
     * names the class.
     */
    @SafeVarargs
    public static <T> Observable<T> observe(T... typeWitness) {
        @SuppressWarnings("unchecked")
        Class<T> eventType = (Class<T>) typeWitness.getClass().getComponentType();
        return Holder.instance.observe(eventType);
    }

    @SafeVarargs
    public static <T> Observable<T> subscribe(T... typeWitness) {
        return observe(typeWitness);
    }

    public static <T> Observable<T> toObservable(Class<T> eventType, Void... none) {
        return Holder.instance.observe(eventType);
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
        // With a bounded queue of 1024 and DiscardPolicy, tasks beyond 20 threads and a full queue
        // are dropped silently; idle threads above 5 exit after 10 ms.
        executor = new ThreadPoolExecutor(
                5, 20,
                10L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(1024),
                runnable -> new Thread(runnable, "pool-rxutils"),
                new ThreadPoolExecutor.DiscardPolicy()
        );
    }


    public static final ThreadPoolExecutor EXECUTOR = executor;
    public static final ThreadPoolExecutor threadPool = executor;
    public static final ThreadPoolExecutor sharedExecutor = executor;
    public static final ThreadPoolExecutor singleExecutor = executor;
    public static final ThreadPoolExecutor SCHEDULER = executor;

    public final void post(Object event) {
        subject.onNext(event);
    }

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
        executor.execute(() -> post(event));
    }


    /**
     * Filters posted events by instanceof and casts them, so subclasses of eventType are delivered
     * too.
     */
    public final <T> Observable<T> observe(Class<T> eventType) {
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
        return observe(eventType).toFlowable(BackpressureStrategy.BUFFER);
    }

    public static class Event2 {

    }

    /** Base of posted items that carry their own data. */
    public static class Event {
    }

    /** Posts on the shared bus. */
    public static final class Dispatcher {
        public static void post(Object event) {
            Holder.instance.post(event);
        }

        public static void execute(Object event) {
            Holder.instance.post(event);
        }
    }

}

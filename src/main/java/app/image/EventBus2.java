package app.image;

import androidx.annotation.Nullable;

import app.util.CallbackHub;
import disposable.DisposableHandle;
import dispose.DisposeHelper;
import functions.FunctionUtils;
import observable.AutoDisposeObservable;
import observable.ClassKey;
import observable.FilterObservable;
import observable.MapObservable;
import subject.BaseSubject;
import subject.WrappedSubject;
import thread.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EventBus2 {

    public final WrappedSubject subject;

    /**
     * Holder gives a lazily created shared instance, though the public constructor still allows
     * others.
     */
    public static final class Holder {
        public static final EventBus2 instance = new EventBus2();
    }

    public EventBus2() {
        subject = new WrappedSubject<>(new BaseSubject<>());
    }

    public static void dispose(@Nullable DisposableHandle disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            DisposeHelper.dispose(disposable);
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
                new NamedThreadFactory("pool-rxutils"),
                new ThreadPoolExecutor.DiscardPolicy()
        );
    }


    public final <T extends Event2> void post(T event) {
        subject.onNext(event);
    }


    /**
     * Filters posted events by instanceof and casts them, so subclasses of eventType are delivered
     * too.
     */
    public final ClassKey observe(Class eventType) {
        AutoDisposeObservable observable = new AutoDisposeObservable<>(
                new MapObservable<>(
                        new FilterObservable<>(
                                subject,
                                new FunctionUtils.InstanceOfPredicate<>(eventType)
                        ),
                        new FunctionUtils.CastMapper<>(eventType)
                )
        );
        return new ClassKey(observable, new CallbackHub(9));
    }

    public static class Event2 {

    }

}

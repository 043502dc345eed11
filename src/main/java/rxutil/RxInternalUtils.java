/*
 * Gathers static helpers for a reactive-streams runtime: lock-free request accounting on an
 * AtomicLong, hash smearing, rethrowing of fatal errors, and fast paths for Callable sources. The
 * request helpers treat Long.MAX_VALUE as unbounded and never change it. Each tryMap helper either
 * handles the whole subscription and returns true, or returns false without touching the observer
 * so the caller can take its normal path. The instance methods get and apply let the class act as
 * a Supplier of the Firebase remote config manager and as a mapping over u718_2.
 */
package rxutil;

import android.support.v4.media.u5d2;

import com.google.android.gms.internal.play_billing.u630_2;
import com.google.android.gms.internal.play_billing.u718_2;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import reactive.CompletableObserver;
import reactive.CompletableSource;
import reactive.DownstreamObserver;
import reactive.MaybeSource;
import reactive.SingleSource;

import subscriptions.Subscription;

import listeners.ActiveListener;

import suppliers.Supplier;

import disposables.EmptyHelper;

import rx.observer.DisposingObserver;

import singles.SingleObserverAdapters;

import preconditions.Preconditions;

import plugins.ErrorPlugins;

import java.util.Objects;

public final class RxInternalUtils implements Subscription, Supplier {
    public static RxInternalUtils instance;

    // Adds to a requested amount, capping at Long.MAX_VALUE (which means unbounded).
    public static void add(AtomicLong requested, long amount) {
        long current;
        long next;
        // The loop reads afresh and recomputes whenever compareAndSet loses a race with another
        // thread.
        do {
            current = requested.get();
            next = Long.MAX_VALUE;
            if (current == Long.MAX_VALUE) {
                return;
            }
            // Example: 5 requested plus 3 gives 8, while MAX_VALUE-1 plus 10 overflows to a
            // negative sum, so next keeps MAX_VALUE and demand becomes unbounded.
            long sum = current + amount;
            if (sum >= 0L) {
                next = sum;
            }
        } while (!requested.compareAndSet(current, next));
    }

    // Subtracts an emitted amount; reports an error and clamps to zero on underflow.
    public static void produced(AtomicLong requested, long amount) {
        long current;
        long next;
        do {
            current = requested.get();
            // An unbounded request is never decremented.
            if (current == Long.MAX_VALUE) {
                return;
            }
            next = current - amount;
            // Example: with 5 requested and 7 produced, next is -2, so the error is reported and
            // the counter becomes 0.
            if (next < 0L) {
                ErrorPlugins.onError(new IllegalStateException(u5d2.ח(next, "More produced than requested: ")));
                next = 0L;
            }
        } while (!requested.compareAndSet(current, next));
    }

    // Spreads hash bits with the murmur3 mixing constants.
    public static int smear(int hashCode) {
        // Multiplying in long and casting back keeps the same low 32 bits as wrapping int
        // multiplication.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static int smearedHash(Object o) {
        // A null key hashes as 0, and smear(0) is 0.
        return smear(o == null ? 0 : o.hashCode());
    }

    /**
     * Rethrows virtual-machine errors, ThreadDeath and linkage errors, which cannot be delivered
     * as ordinary onError signals; any other throwable returns normally for the caller to route.
     */
    public static void throwIfFatal(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    // Maps a Callable source's value directly to a CompletableSource; returns false if the source is not a Callable.
    public static boolean tryMapCompletable(Object source, ActiveListener mapper, CompletableObserver observer) {
        EmptyHelper empty = EmptyHelper.INSTANCE;
        // Only a Callable source can be read synchronously at subscribe time, so any other source
        // returns false.
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            CompletableSource mapped;
            try {
                Object value = callable.call();
                // A null value from call() counts as an empty source, so the observer just
                // completes.
                if (value != null) {
                    Object result = mapper.apply(value);
                    Preconditions.requireNonNull(result, "The mapper returned a null CompletableSource");
                    mapped = (CompletableSource) result;
                } else {
                    mapped = null;
                }
            } catch (Throwable e) {
                // Fatal errors escape here, and any other failure from call(), the mapper or a
                // null mapped result goes to the observer, after onSubscribe so it sees a
                // subscription before any terminal event.
                throwIfFatal(e);
                observer.onSubscribe(empty);
                observer.onError(e);
                return true;
            }
            if (mapped == null) {
                observer.onSubscribe(empty);
                observer.onComplete();
                return true;
            }
            // From here on the mapped source receives the original observer and drives it.
            mapped.subscribe(observer);
            return true;
        }
        return false;
    }

    /**
     * Follows the same fast path as tryMapCompletable, but terminal signals go through
     * EmptyHelper, and the observer is wrapped in DisposingObserver before the mapped Maybe
     * subscribes.
     */
    public static boolean tryMapMaybe(Object source, ActiveListener mapper, DownstreamObserver observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            MaybeSource mapped;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object result = mapper.apply(value);
                    Preconditions.requireNonNull(result, "The mapper returned a null MaybeSource");
                    mapped = (MaybeSource) result;
                } else {
                    mapped = null;
                }
            } catch (Throwable e) {
                throwIfFatal(e);
                EmptyHelper.error(e, observer);
                return true;
            }
            if (mapped == null) {
                EmptyHelper.complete(observer);
                return true;
            }
            mapped.subscribe(new DisposingObserver<>(observer));
            return true;
        }
        return false;
    }

    /**
     * Follows the same path again for a Single, and the observer is wrapped in
     * SingleObserverAdapters.ObserverAdapter before the mapped source subscribes.
     */
    public static boolean tryMapSingle(Object source, ActiveListener mapper, DownstreamObserver observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            SingleSource mapped;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object result = mapper.apply(value);
                    Preconditions.requireNonNull(result, "The mapper returned a null SingleSource");
                    mapped = (SingleSource) result;
                } else {
                    mapped = null;
                }
            } catch (Throwable e) {
                throwIfFatal(e);
                EmptyHelper.error(e, observer);
                return true;
            }
            if (mapped == null) {
                EmptyHelper.complete(observer);
                return true;
            }
            mapped.subscribe(new SingleObserverAdapters.ObserverAdapter<>(observer));
            return true;
        }
        return false;
    }

    // Retries the compare-and-set while the field still holds the expected value.
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, u630_2 target, Object expected, Object update) {
        // Returns false only once a read of the field shows a value other than expected.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected || updater.get(target) == expected);
        return false;
    }

    // True unless the byte is a UTF-8 continuation byte.
    public static boolean isNotContinuationByte(byte b) {
        // A signed byte test: 0xBF reads as -65 and fails, 0xC0 reads as -64 and passes, so bytes
        // 0x80 to 0xBF are rejected and all others are accepted.
        return b > -65;
    }

    @Override
    public Object apply(Object o) {
        return ((u718_2) o).ב();
    }

    @Override
    public Object get() {
        // Returns the process-wide RemoteConfigManager, failing with NullPointerException if
        // getInstance returned null.
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        Objects.requireNonNull(manager);
        return manager;
    }
}

package unnamed;

import functions.ActionListener;

import androidx.media3.common.util.Consumer;

import checks.Preconditions;

import android.app.Activity;

import com.facebook.internal.FeatureManager;

import java.util.List;
import java.util.concurrent.ExecutorService;


import okhttp3.Dns;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import app.trace.TraceLog;


/**
 * A single class serves several callback interfaces. kind picks the branch where one interface
 * method has more than one behaviour.
 */
public final class SwitchingCallback implements Dns, ActionListener, Consumer, FeatureManager.Callback {
    public final int kind;
    public final Object target;

    public SwitchingCallback(int kind) {
        this(null, kind);
    }

    public SwitchingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static int hashCombine(int result, int prime, String newHash) {
        // The hash is added before multiplying by prime. A null newHash throws
        // NullPointerException.
        return (result + newHash.hashCode()) * prime;
    }

    /** The source observed on the scheduler with a buffer of policy items. */
    public static <T> Flowable<T> newScopedTask(int code, String msg, Flowable<T> clazz, Scheduler cls, int policy) {
        // The check runs before the task is built, so a failed check creates no task.
        Preconditions.check(code, msg);
        return clazz.observeOn(cls, false, policy);
    }

    public static NullPointerException newNullPointer(String prefix, String section, String detail) {
        // The exception is built before endTrace runs and is returned, not thrown. The caller
        // decides whether to throw it.
        NullPointerException exception = new NullPointerException(prefix);
        TraceLog.endTrace(section, detail);
        return exception;
    }
    public static String concat3(final String prefix, final String lhs, final String rhs) {
        return prefix + lhs + rhs;
    }
    public static StringBuilder buildLogMessage(final int first, final String prefix, final int startTickIndexInclusive, final String separator, final String regenerate) {
        // The output has the form prefix, first, separator, startTickIndexInclusive, regenerate,
        // in that order.
        return new StringBuilder(prefix).append(first).append(separator).append(startTickIndexInclusive).append(regenerate);
    }

    @Override
    public List lookup(String hostname) throws java.net.UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }

    @Override
    public void onCompleted(boolean success) {
        // The feature callbacks of the Facebook SDK (kind 4 and the others) are the SDK's own, which the served SDK
        // registers and runs itself; no code of the app registers one of these.
    }

    @Override
    public void accept(Object from) {

        switch(kind) {
            // With kind 3, the argument must be an ExecutorService, and shutdown lets queued tasks
            // finish. Any other kind casts the argument to Throwable and ignores it.
            case 3:
                ExecutorService executor = (ExecutorService) from;
                executor.shutdown();
                break;
            case 7:
                // A page's "goBack" command (ConfigEvent) closes the web page.
                ((Activity) target).finish();
                break;
            default:
                Throwable error = (Throwable) from;
                break;
        }

    }

    /**
     * This constructor ignores its argument and always sets kind to 9.
     */
    public SwitchingCallback(Object function) {
        this(null, 9);
    }
}

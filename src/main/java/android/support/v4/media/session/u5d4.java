package android.support.v4.media.session;

import com.talbetix.soulu.common.report.ReportBuilder;

import app.trace.TraceLog;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The code's shared helper for traced reports; as a stream transformer (kind 11) it subscribes
 * on the io scheduler and delivers on the main thread.
 */
public final class u5d4<T> implements ObservableTransformer<T, T> {

    public final int kind;

    public u5d4(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Begins the trace of (method, owner) and returns a report of eventName for the caller to fill and send. */
    public static ReportBuilder ה(String method, String owner, String eventName) {
        TraceLog.beginTrace(method, owner);
        return new ReportBuilder().eventName(eventName);
    }
}

/*
 * Error handler for a failed fetchAfEnable call. Given the Throwable, it logs the error and
 * reports a fallback of 1 or 0 to the stored callback, with trace begin/end calls around the work.
 * The fallback value and the callback both come in through the constructor.
 */
package app.config;

import app.trace.TraceLog;
import app.util.ResultCallback;

import com.tencent.mars.xlog.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AfEnableErrorHandler implements Function1 {
    public final int fallbackValue;

    public AfEnableErrorHandler(int fallback, ResultCallback callback) {
        this.fallbackValue = fallback;
        this.resultCallback = callback;
    }

    public final ResultCallback resultCallback;

    @Override
    public final Object invoke(Object arg) {
        Throwable error = (Throwable) arg;
        TraceLog.beginTrace("fetchAfEnable$lambda$31", "com/talbetix/soulu/common/config/Config");
        
        int i = this.fallbackValue;
        // Only a fallback of exactly 1 counts as enabled; any other value, e.g. 0, 2 or -1,
        // reports 0.
        int enabled = (i == 1) ? 1 : 0;
        
        Log.i("Config", "fetchAfEnable failed, use cache/default=" + enabled + ", err=" + error.getMessage());
        Integer boxed = Integer.valueOf(enabled);
        // The callback runs synchronously on this thread, before the trace is closed.
        this.resultCallback.invoke(boxed);
        
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("fetchAfEnable$lambda$31", "com/talbetix/soulu/common/config/Config");
        return unit;
    }
}

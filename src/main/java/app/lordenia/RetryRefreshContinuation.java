/*
 * Holds the suspension state for LordeNiaHelper.retryRefresh: the helper it belongs to, the value
 * it is resumed with, and an int label. When resumed, it passes itself back into that static
 * method and returns whatever the method returns. The DebugMetadata annotation records the source
 * file, line and method name for debugging tools.
 */
package app.lordenia;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.trace.TraceLog;

@DebugMetadata(c = "com.talbetix.soulu.common.packet.helper.LordeNiaHelper", f = "LordeNiaHelper.kt", l = 199, m = "retryRefresh")
public final class RetryRefreshContinuation extends ContinuationImpl {
    public final LordeNiaHelper outer;
    public LordeNiaHelper helperRef;
    public Object result;
    public int label;

    public RetryRefreshContinuation(LordeNiaHelper lordeNiaHelper, ContinuationImpl continuation) {
        super(continuation);
        this.outer = lordeNiaHelper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/packet/helper/LordeNiaHelper$retryRefresh$1");
        this.result = obj;
        // Sets bit 31 of label and keeps its lower 31 bits before this object is handed back to
        // retryRefresh together with the stored result.
        this.label |= 0x80000000;
        // The return value of retryRefresh is passed through unchanged as the result of this
        // resume.
        Object retryRefresh = LordeNiaHelper.retryRefresh(this.outer, this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/packet/helper/LordeNiaHelper$retryRefresh$1");
        return retryRefresh;
    }
}

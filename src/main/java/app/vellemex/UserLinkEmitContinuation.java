/*
 * Saves the progress of a collector's emit across suspensions. On resume, invokeSuspend records
 * the value, flags label and calls emitWithDelay on the collector given at construction, passing
 * itself, all inside a trace span.
 */
package app.vellemex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.trace.TraceLog;

/**
 * Continuation of the collector's emit set up in UserLinkFragment.initAdapter;
 * re-enters the collector when resumed.
 */
@DebugMetadata(
    c = "com.talbetix.soulu.user.ui.setting.UserLinkFragment$initAdapter$2$5",
    f = "UserLinkFragment.kt",
    l = 514,
    m = "emit"
)
public final class UserLinkEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ScrollToTopCollector collectorRef;
    public final ScrollToTopCollector<Object> collectorHandle;

    @SuppressWarnings("unchecked")
    public UserLinkEmitContinuation(ScrollToTopCollector<Object> self, Continuation<? super UserLinkEmitContinuation> completion) {
        // The completion is widened to a raw Continuation to match the base constructor; it is
        // resumed once the emit finishes.
        super((Continuation) completion);
        this.collectorHandle = self;
    }

    @Override
    public Object invokeSuspend(Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/setting/UserLinkFragment$initAdapter$2$5$emit$1");
        this.result = result;
        // Setting only the top bit leaves the saved step in the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        Object invoke = collectorHandle.emitWithDelay(this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/setting/UserLinkFragment$initAdapter$2$5$emit$1");
        return invoke;
    }
}

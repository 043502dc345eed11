/*
 * A Kotlin coroutine continuation for the service's orderCheck call. When the awaited step
 * completes, invokeSuspend stores its outcome in result, flags label and calls orderCheck again
 * with this object as the continuation. The four other arguments are passed as null. The held
 * service is fixed at construction.
 */
package app.pay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.trace.TraceLog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.talbetix.soulu.common.pay.GooglePayServiceImpl",
        f = "GooglePayServiceImpl.kt",
        l = 69,
        m = "orderCheck"
)
public final class OrderCheckContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final PayServiceImpl service;

    public OrderCheckContinuation(PayServiceImpl gPayServiceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.service = gPayServiceImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/pay/GooglePayServiceImpl$orderCheck$1");
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label
        // unchanged. For example, label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object result = this.service.orderCheck(null, null, null, null, this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/pay/GooglePayServiceImpl$orderCheck$1");
        return result;
    }
}

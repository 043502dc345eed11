/*
 * Holds resumption state for WebViewCookieUtils.retryOperation. When resumed, invokeSuspend stores
 * the incoming result and sets the sign bit of label. It then calls retryOperation again with this
 * object as the last argument and returns whatever that call returns. The L$, I$ and label fields
 * are not read in this class; they travel to retryOperation with the object it is handed.
 */
package app.util;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.trace.TraceLog;

@hf.u5d4(c = "com.talbetix.soulu.common.utils.WebViewCookieUtils", f = "WebViewCookieUtils.kt", l = {313, 316}, m = "retryOperation")
public final class RetryOperationContinuation extends hf.u5d2 {
    public String L$0;
    public Function1 L$1;
    public Exception L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final WebViewCookieUtils this$0;

    public RetryOperationContinuation(WebViewCookieUtils webViewCookieUtils, hf.u5d2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = webViewCookieUtils;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        TraceLog.begin("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$retryOperation$1");
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits. For example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        TraceLog.begin("access$retryOperation", "com/talbetix/soulu/common/utils/WebViewCookieUtils");
        // Passes null, 0 and null for the other parameters, so only this object carries the state.
        Object outcome = this.this$0.retryOperation(null, 0, null, this);
        TraceLog.end("access$retryOperation", "com/talbetix/soulu/common/utils/WebViewCookieUtils");
        TraceLog.end("invokeSuspend", "com/talbetix/soulu/common/utils/WebViewCookieUtils$retryOperation$1");
        return outcome;
    }
}

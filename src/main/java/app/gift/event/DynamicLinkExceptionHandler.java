/*
 * Coroutine exception handler that, when a coroutine it is installed on fails, clears the router's
 * dynamic-link request flag; the throwable is neither logged nor rethrown.
 */
package app.gift.event;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.trace.TraceLog;

public final class DynamicLinkExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final HostUiRouter router;

    public DynamicLinkExceptionHandler(HostUiRouter hostUiRouter) {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine machinery
        // find this element in a context and send uncaught exceptions to handleException.
        super(CoroutineExceptionHandler.Key);
        this.router = hostUiRouter;
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable throwable) {
        // The two trace spans close in reverse order, so the flag write sits inside a nested span.
        TraceLog.beginTrace("handleException", "com/talbetix/soulu/common/service/HostUiRouter$openDynamicLink$$inlined$CoroutineExceptionHandler$1");
        TraceLog.beginTrace("setReqDynamicLink", "com/talbetix/soulu/common/service/HostUiRouter");
        // clears the pending dynamic-link request
        this.router.reqDynamicLink = false;
        TraceLog.endTrace("setReqDynamicLink", "com/talbetix/soulu/common/service/HostUiRouter");
        TraceLog.endTrace("handleException", "com/talbetix/soulu/common/service/HostUiRouter$openDynamicLink$$inlined$CoroutineExceptionHandler$1");
    }
}

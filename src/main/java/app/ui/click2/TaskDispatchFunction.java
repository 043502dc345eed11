/*
 * Serves three unrelated callers from one class, chosen by kind: kind 0 applies a yellow
 * background style to a background builder, kind 1 forwards a payment result event to the chat
 * fragment's static handler, and kind 2 extracts the refresh state from paging load states inside
 * a trace span. Other kinds return Unit.
 */
package app.ui.click2;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import app.event5.PayResultEvent;
import app.trace.TraceLog;

import com.talbetix.soulu.home.dailytask.TaskHelper;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

import background.BgDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskDispatchFunction implements Function1 {
    public final int kind;

    public TaskDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch casts the argument without a check, so the caller must pass the type that
        // matches its kind.
        switch (kind) {
            case 0:
                TaskHelper.styleYellowBgCase11((BgDsl) arg);
                return Unit.INSTANCE;
            case 1:
                // Unlike kind 0, this returns the handler's own result rather than Unit.
                return TUIC2CChatFragment.ڈ((PayResultEvent) arg);
            case 2:
                {
                    LoadStates states = (LoadStates) arg;
                    TraceLog.beginTrace("invokeSuspend$lambda$0",
                            "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment$initAdapter$3");
                    LoadState refresh = states.getRefresh();
                    TraceLog.endTrace("invokeSuspend$lambda$0",
                            "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment$initAdapter$3");
                    return refresh;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}

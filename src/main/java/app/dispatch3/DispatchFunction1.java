/*
 * Implements one unary callback whose behaviour is chosen by the kind fixed at construction, so a
 * single class can serve several unrelated callers. Some kinds forward the argument to a static
 * handler, others read the refresh state out of paging load states, and a few only record a trace
 * span or refresh user info. Kinds outside 0 to 5 return Unit and do nothing else.
 */
package app.dispatch3;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import app.event5.RoomLeaveEvent;
import app.session.UserInfoService;
import app.trace.TraceLog;

import com.talbetix.soulu.common.base.SmartBaseFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    /**
     * Set once in the constructor and never changed; each value selects one switch branch below,
     * and the caller must pass an argument of the type that branch casts to.
     */
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Arguments are cast without a check, so a mismatched type throws ClassCastException;
        // kinds 2 and 4 ignore the argument entirely.
        switch (kind) {
            case 0:
                SmartBaseFragment.handleRoomLeave((RoomLeaveEvent) arg);
                return Unit.INSTANCE;
            case 1:
                return TUIC2CChatFragment.ڭ((Boolean) arg);
            case 2:
                {
                    TraceLog.beginTrace("onCreate$lambda$6", "com/talbetix/soulu/login/act/LoginActivity");
                    Unit unit = Unit.INSTANCE;
                    TraceLog.endTrace("onCreate$lambda$6", "com/talbetix/soulu/login/act/LoginActivity");
                    return unit;
                }
            case 3:
                // Returns only the refresh LoadState, for example Loading or NotLoading, so the
                // caller reacts to refresh changes and not to prepend or append states.
                return ((LoadStates) arg).getRefresh();
            case 4:
                {
                    TraceLog.beginTrace("initRxBus$lambda$8", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                    UserInfoService.refresh();
                    Unit unit = Unit.INSTANCE;
                    TraceLog.endTrace("initRxBus$lambda$8", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                    return unit;
                }
            case 5:
                {
                    LoadStates states = (LoadStates) arg;
                    TraceLog.beginTrace("invokeSuspend$lambda$0",
                            "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment$initAdapter$2");
                    // Gives the same result as kind 3, but the read is wrapped in a trace span.
                    LoadState refresh = states.getRefresh();
                    TraceLog.endTrace("invokeSuspend$lambda$0",
                            "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment$initAdapter$2");
                    return refresh;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}

package com.tencent.qcloud.tuikit.tuichat.ui.page;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import com.talbetix.soulu.common.data.relation.RelationUnbindApplyMsg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutine.CoroutineLauncher;
import coroutine.ScopeProvider;
import app.event5.LoginEvent;
import app.event5.RelationUnbindApplyEvent;
import app.helper.UserActiveTaskKt;
import app.relation.RelationDialogManager;
import app.session.UserInfoService;
import app.trace.TraceLog;

public final class ChatMultiCallback implements Function1 {
    public final int type;

    public ChatMultiCallback(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.onRemainChanged((Integer) obj);
            case 1: {
                Throwable e = (Throwable) obj;
                TraceLog.beginTrace("registerBus$lambda$18", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp");
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("registerBus$lambda$18", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp");
                return unit;
            }
            case 2: {
                LoginEvent loginEvent = (LoginEvent) obj;
                TraceLog.beginTrace("init$lambda$0", "com/talbetix/soulu/common/helper/UserActiveHelper");
                TraceLog.beginTrace("snackUserActive", "com/talbetix/soulu/common/helper/UserActiveHelper");
                if (UserInfoService.getUserInfo() != null) {
                    CoroutineLauncher.launch(ScopeProvider.getScope(), null, null,
                            (scope, continuation) -> UserActiveTaskKt.snackUserActive(continuation), 3);
                }
                TraceLog.endTrace("snackUserActive", "com/talbetix/soulu/common/helper/UserActiveHelper");
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("init$lambda$0", "com/talbetix/soulu/common/helper/UserActiveHelper");
                return unit;
            }
            case 3: {
                RelationUnbindApplyEvent event = (RelationUnbindApplyEvent) obj;
                TraceLog.beginTrace("subscribeEvents$lambda$13", "com/talbetix/soulu/common/relation/RelationDialogManager");
                TraceLog.beginTrace("getMsg", "com/talbetix/soulu/common/event/RelationUnbindApplyEvent");
                RelationUnbindApplyMsg msg = event.getMsg();
                TraceLog.endTrace("getMsg", "com/talbetix/soulu/common/event/RelationUnbindApplyEvent");
                TraceLog.beginTrace("onUnbindApply", "com/talbetix/soulu/common/relation/RelationDialogManager");
                // Shown at once unless a call or game is on; the manager's own subscription queues
                // the request for that case.
                if (!RelationDialogManager.INSTANCE.isInRestrictedScene()) {
                    RelationDialogManager.INSTANCE.showUnbindRequestDialog(msg);
                }
                TraceLog.endTrace("onUnbindApply", "com/talbetix/soulu/common/relation/RelationDialogManager");
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("subscribeEvents$lambda$13", "com/talbetix/soulu/common/relation/RelationDialogManager");
                return unit;
            }
            case 4: {
                LoadStates combinedLoadStates = (LoadStates) obj;
                TraceLog.beginTrace("invokeSuspend$lambda$0",
                        "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment$initDefaultAdapter$3");
                LoadState refresh = combinedLoadStates.getRefresh();
                TraceLog.endTrace("invokeSuspend$lambda$0",
                        "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment$initDefaultAdapter$3");
                return refresh;
            }
            default: {
                Throwable e = (Throwable) obj;
                return Unit.INSTANCE;
            }
        }
    }
}

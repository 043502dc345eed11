package com.talbetix.game;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.BaseApplication;
import app.binding.DelegateLambda;
import coroutine.CoroutineLauncher;
import coroutine.SuspendBlock;
import app.session.UserInfoService;
import app.trace.TraceLog;
import app.util.ToastHelper;

import com.talbetix.func.lantaren.data.MiniCardUserBean;
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.message.fragment.MessageFragment;
import com.talbetix.soulu.message.viewmodel.MessageViewModel;
import com.talbetix.soulu.user.ui.me.UserCenterActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import app.cylalix.UserCenterBlockClickHandler;

public final class GameDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public final Object target;

    public GameDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        String mutedUserId = null;
        switch (this.type) {
            case 0:
                GameActivity gameActivity = (GameActivity) this.target;
                dialogInterface.dismiss();
                gameActivity.finish();
                return;
            case 1:
                MessageFragment messageFragment = (MessageFragment) this.target;
                TraceLog.traceSection("clearUnReadMessage$lambda$22", "com/talbetix/soulu/message/fragment/MessageFragment");
                dialogInterface.dismiss();
                TraceLog.traceSection("getViewModel", "com/talbetix/soulu/message/fragment/MessageFragment");
                MessageViewModel viewModel = messageFragment.messageViewModel.getValue();
                TraceLog.traceSectionEnd("getViewModel", "com/talbetix/soulu/message/fragment/MessageFragment");
                TraceLog.traceSection("clearUnReadCall", "com/talbetix/soulu/message/viewmodel/MessageViewModel");
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendBlock(2, null), 3);
                TraceLog.traceSectionEnd("clearUnReadCall", "com/talbetix/soulu/message/viewmodel/MessageViewModel");
                V2TIMManager.getMessageManager().markAllMessageAsRead(null);
                messageFragment.callUnreadCount = 0;
                messageFragment.messageUnreadCount = 0;
                TraceLog.traceSection("showUnReadView", "com/talbetix/soulu/message/fragment/MessageFragment");
                messageFragment.refreshCallUnreadTab(messageFragment.callUnreadCount);
                messageFragment.refreshMessageUnreadTab(messageFragment.messageUnreadCount);
                TraceLog.traceSectionEnd("showUnReadView", "com/talbetix/soulu/message/fragment/MessageFragment");
                TraceLog.traceSection("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                Context context = BaseApplication.Companion.getContext();
                String text = androidx.constraintlayout.core.state.u5d3.ג(R.string.server_common_taost45);
                String toastText = text != null ? text : "";
                TraceLog.traceSectionEnd("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                ToastHelper.showText(toastText);
                TraceLog.traceSectionEnd("clearUnReadMessage$lambda$22", "com/talbetix/soulu/message/fragment/MessageFragment");
                return;
            case 2:
                UserCenterActivity userCenterActivity = (UserCenterActivity) this.target;
                TraceLog.traceSection("onBlockClick$lambda$61", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                dialogInterface.dismiss();
                UserInfoService userInfoService = UserInfoService.INSTANCE;
                UserInfo userInfo = userCenterActivity.getViewModel().getUserInfoLiveData().getValue();
                String userId = userInfo != null ? userInfo.getUserId() : null;
                userInfoService.blockUser(userId, new DelegateLambda(userCenterActivity, 23), new UserCenterBlockClickHandler());
                TraceLog.traceSectionEnd("onBlockClick$lambda$61", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                return;
            default:
                MiniUserCardBottomSheetDialogFragment miniUserCardBottomSheetDialogFragment = (MiniUserCardBottomSheetDialogFragment) this.target;
                miniUserCardBottomSheetDialogFragment.trackEvent("room_profile_mute_click", "mute", "");
                LantaRenViewModel lantaRenViewModel = miniUserCardBottomSheetDialogFragment.getLantaRenViewModel();
                MiniCardUserBean miniCardUserBean = miniUserCardBottomSheetDialogFragment.getUserBean();
                if (miniCardUserBean != null) {
                    mutedUserId = miniCardUserBean.getUserId();
                }
                lantaRenViewModel.forceMuteUser(mutedUserId, true, new androidx.appcompat.view.menu.u5d0_2());
                dialogInterface.dismiss();
                return;
        }
    }
}

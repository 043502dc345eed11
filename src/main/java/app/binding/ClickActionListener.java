package app.binding;

import android.view.View;

import app.relation.invite.RelationSentItemModel;
import app.pay.model.BestPayModel;
import router.Router;
import app.trace.TraceLog;
import app.util.ExperimentEventHandler;
import app.util.TimeUtils2;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.func.gonghui.ui.GuildMainFragment;
import com.talbetix.soulu.R;
import com.talbetix.soulu.app.act.DebugActivity;
import com.talbetix.soulu.common.data.BlockedUserInfo;
import com.talbetix.soulu.common.data.MallDetails;
import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.dialog.CustomViewDialog;
import com.talbetix.soulu.common.widget.MenuFragment;
import com.talbetix.soulu.login.act.UnbindActivity;
import com.talbetix.soulu.mall.dialog.MallProductDialog;
import com.talbetix.soulu.user.ui.relation.RelationInviteSentAdapter;
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder;
import com.talbetix.wallet.dialog.BestPayChannelDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageTextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickActionListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public ClickActionListener(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MallDetails mallDetails = (MallDetails) this.first;
                MallProductDialog mallProductDialog = (MallProductDialog) this.second;
                TraceLog.beginTrace("initView$lambda$21$lambda$14", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                if (!TimeUtils2.isClickTooFast()) {
                    if (mallDetails != null) {
                        ExperimentEventHandler.newReport("send").itemId(mallDetails.getPurchaseId()).refer(mallProductDialog.getRefer()).send();
                        Router.getInstance().getClass();
                        Router.build("/user/EmptyHolderActivity").withString("routerStr", "/user/SearchFriendFragment").withString("statusBar", "false").withString("pageType", "type_send_friend").withString("title", mallProductDialog.getResources().getString(R.string.mall_send_friend)).withString("purchaseId", mallDetails.getPurchaseId().toString()).navigation(mallProductDialog.getActivity(), 1234);
                    }
                    mallProductDialog.dismissAllowingStateLoss();
                }
                TraceLog.endTrace("initView$lambda$21$lambda$14", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                return;
            case 1:
                MessageTextHolder.onTextClicked((MessageInfo) this.second, (MessageTextHolder) this.first, view);
                return;
            case 2:
                CustomViewDialog customViewDialog = (CustomViewDialog) this.first;
                UnbindActivity unbindActivity = (UnbindActivity) this.second;
                int i10 = UnbindActivity.$stable;
                TraceLog.beginTrace("onCreate$lambda$14$lambda$13$lambda$7", "com/talbetix/soulu/login/act/UnbindActivity");
                if (customViewDialog != null) {
                    customViewDialog.dismiss();
                }
                unbindActivity.getViewModel().unbind("FACEBOOK");
                TraceLog.endTrace("onCreate$lambda$14$lambda$13$lambda$7", "com/talbetix/soulu/login/act/UnbindActivity");
                return;
            case 3:
                BestPayChannelDialog.onChannelClick((BestPayChannelDialog) this.first, (BestPayModel) this.second, view);
                return;
            case 4:
                RelationInviteSentAdapter.RecommendVH recommendVH = (RelationInviteSentAdapter.RecommendVH) this.first;
                RelationSentItemModel relationSentItemModel = (RelationSentItemModel) this.second;
                int i11 = RelationInviteSentAdapter.RecommendVH.$stable;
                TraceLog.beginTrace("bind$lambda$3", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter$RecommendVH");
                recommendVH.getOnSendClick().invoke(relationSentItemModel, 2);
                TraceLog.endTrace("bind$lambda$3", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter$RecommendVH");
                return;
            case 5:
                BlockedUserInfo blockedUserInfo = (BlockedUserInfo) this.first;
                UserLinkInfoViewHolder userLinkInfoViewHolder = (UserLinkInfoViewHolder) this.second;
                int i12 = UserLinkInfoViewHolder.$stable;
                TraceLog.beginTrace("bindUserInfo$lambda$23$lambda$12", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
                if (blockedUserInfo != null) {
                    Function1<BlockedUserInfo, Unit> onItemClick = userLinkInfoViewHolder.getCallback();
                    if (onItemClick != null) {
                        onItemClick.invoke(blockedUserInfo);
                    }
                }
                TraceLog.endTrace("bindUserInfo$lambda$23$lambda$12", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
                return;
            case 6:
                DebugActivity debugActivity = (DebugActivity) this.first;
                String str3 = (String) this.second;
                int i13 = DebugActivity.$stable;
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                debugActivity.copyToClipboard(str3);
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                return;
            default:
                MenuFragment menuFragment = (MenuFragment) this.first;
                GuildMainFragment guildMainFragment = (GuildMainFragment) this.second;
                menuFragment.dismissAllowingStateLoss();
                guildMainFragment.getViewModel().setSearchType("SEARCH_TYPE_MONTH");
                return;
        }
    }
}

/*
 * Handles one click for one of three actions chosen by kind, with the three payload fields typed
 * differently per kind. Kind 0 passes the chat fragment, fast-reply message, scroll view and
 * clicked view to the fragment's fast-reply handler. Kind 1 opens a pushed message's link, sends
 * click reports and dismisses the message helper inside a trace. Any other kind opens a mini user
 * card for a user id, avatar and name on the top activity.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Activity;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.talbetix.soulu.common.ActivityLifecycleManager;
import com.talbetix.soulu.common.data.FastReplyMsg;
import com.talbetix.soulu.common.report.ReportBuilder;

import app.custommsg.CommonAppNotify;
import app.helper.BaseMsgHelper;
import app.helper.CustomerServiceMsgHelper;
import app.gift.event.HostUiRouter;
import router.UriDispatcherImpl;
import app.trace.TraceLog;
import util.DispatcherProvider;
import view.UserCardDialog;

import java.io.Serializable;

import kotlin.text.StringsKt;

public final class ChatActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 are matched, and every other value runs the
     * user-card branch.
     */
    public final int kind;
    /**
     * Holds the fragment for kind 0, the link for kind 1 and the user id otherwise; the casts in
     * onClick throw ClassCastException if the type does not match kind.
     */
    public final Serializable primary;
    /**
     * Holds the FastReplyMsg, the CommonAppNotify or the avatar, depending on kind.
     */
    public final Object secondary;
    /**
     * Holds the HorizontalScrollView, the CustomerServiceMsgHelper or the user name, depending on
     * kind.
     */
    public final Object tertiary;

    public ChatActionClickListener(int kind, Serializable primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TUIC2CChatFragment.onFastReplyClick((TUIC2CChatFragment) this.primary, (FastReplyMsg) this.secondary, (HorizontalScrollView) this.tertiary, view);
                return;
            case 1:
                String url = (String) this.primary;
                CommonAppNotify detail = (CommonAppNotify) this.secondary;
                BaseMsgHelper helper = (CustomerServiceMsgHelper) this.tertiary;
                // The trace opened here is closed after the try block, so it ends whether or not a
                // step inside throws.
                TraceLog.beginTrace("initCommonMsgView$lambda$10$lambda$9", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper");
                try {
                    ((UriDispatcherImpl) DispatcherProvider.getDispatcher()).dispatch(null, HostUiRouter.Companion.addFromToUri(url, "pop_msg"));
                    // The report carries the notify's content and source, the link as item id and
                    // the helper's activity class name as referrer.
                    new ReportBuilder().eventName("common_inner_push_click").actionParam(detail.getContent1()).refer(helper.getActivity().getClass().getSimpleName()).label(detail.getFrom()).itemId(url).send();
                    if (detail.isRoomRecommend()) {
                        ReportBuilder eventName = new ReportBuilder().eventName("room_recommend_click").refer("B");
                        Long roomId = detail.getRoomId();
                        // A missing room id still sends the report, with a null item id.
                        eventName.itemId(roomId != null ? roomId.toString() : null).send();
                    }
                    TraceLog.beginTrace("dismiss", "com/talbetix/soulu/common/helper/BaseMsgHelper");
                    // The helper is dismissed last, after both reports, passing 200.
                    helper.dismiss(200L);
                    TraceLog.endTrace("dismiss", "com/talbetix/soulu/common/helper/BaseMsgHelper");
                } catch (Exception unused) {
                }
                // An exception from any step inside the try is swallowed and skips the steps after
                // it.
                TraceLog.endTrace("initCommonMsgView$lambda$10$lambda$9", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper");
                return;
            default:
                String targetUserId = (String) this.primary;
                String targetUserAvatar = (String) this.secondary;
                String targetUserName = (String) this.tertiary;
                // Null or blank input does nothing.
                if (targetUserId != null && !StringsKt.isBlank(targetUserId)) {
                    // Only an AppCompatActivity on top can supply the support FragmentManager the
                    // card needs; any other activity, or none, shows nothing.
                    Activity activity = ActivityLifecycleManager.getTopActivity();
                    FragmentActivity fragmentActivity = null;
                    if (activity instanceof AppCompatActivity) {
                        fragmentActivity = (AppCompatActivity) activity;
                    }
                    if (fragmentActivity != null) {
                        UserCardDialog.INSTANCE.showMiniUserCard(targetUserId, targetUserAvatar, targetUserName, fragmentActivity.getSupportFragmentManager(), false, false, false, null, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

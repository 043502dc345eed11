/*
 * Bundles six click actions behind one View.OnClickListener, chosen by caseId, with the two
 * operands stored untyped in first and second. Each branch casts them to the types it needs, so a
 * caseId paired with the wrong objects fails with ClassCastException at click time. Cases 0 to 4
 * are explicit, and every other caseId toggles a manager status in the default branch.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import app.trace.TraceLog;

import com.talbetix.func.gonghui.ui.GuildMainFragment;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorAuthorityFragment;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorAuModel;
import com.talbetix.soulu.common.data.BlockedUserInfo;
import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.widget.MenuFragment;
import com.talbetix.soulu.user.ui.relation.RelationInviteSentAdapter;
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder;
import com.talbetix.wallet.adapter.AristocracyAdapter;
import com.talbetix.wallet.api.AristocracyDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.relation.invite.RelationSentItemModel;

public final class MultiActionClickListener22 implements View.OnClickListener {
    // Selects which of the bundled click actions runs.
    public final int caseId;
    /**
     * The runtime type depends on caseId. For case 3, first may be null, which that branch checks.
     */
    public final Object first;
    public final Object second;

    public MultiActionClickListener22(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.caseId) {
            case 0:
                MessageTextHolder.onGuideTipClick((MessageInfo) this.first, (MessageTextHolder) this.second, it);
                break;
            case 1: {
                AristocracyAdapter.ViewHolder viewHolder = (AristocracyAdapter.ViewHolder) this.first;
                Function1 function1 = (Function1) this.second;
                // An unbound holder has no item, and in that case the callback is skipped.
                AristocracyDetail aristocracyDetail = viewHolder.getItem();
                if (aristocracyDetail != null) {
                    function1.invoke(aristocracyDetail);
                }
                break;
            }
            case 2: {
                RelationInviteSentAdapter.SentVH sentVH = (RelationInviteSentAdapter.SentVH) this.first;
                RelationSentItemModel itemModel = (RelationSentItemModel) this.second;
                TraceLog.begin("bind$lambda$0", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter$SentVH");
                // Calls the holder's send callback with this row's model and the fixed value 1,
                // between trace markers.
                sentVH.getOnSendClick().invoke(itemModel, 1);
                TraceLog.end("bind$lambda$0", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter$SentVH");
                break;
            }
            case 3: {
                BlockedUserInfo blockedUserInfo = (BlockedUserInfo) this.first;
                UserLinkInfoViewHolder viewHolder = (UserLinkInfoViewHolder) this.second;
                TraceLog.begin("bindUserInfo$lambda$23$lambda$14",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
                // Both the blocked user and the holder's callback may be null. If either is
                // absent, the click does nothing apart from tracing.
                if (blockedUserInfo != null) {
                    Function1<BlockedUserInfo, Unit> callback = viewHolder.getCallback();
                    if (callback != null) {
                        callback.invoke(blockedUserInfo);
                    }
                }
                TraceLog.end("bindUserInfo$lambda$23$lambda$14",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
                break;
            }
            case 4: {
                MenuFragment menuFragment = (MenuFragment) this.first;
                GuildMainFragment guildFragment = (GuildMainFragment) this.second;
                // Dismisses the menu first, using the variant that tolerates an already-saved
                // state, and then switches the guild view model to day search.
                menuFragment.dismissAllowingStateLoss();
                guildFragment.getViewModel().setSearchType("SEARCH_TYPE_DAY");
                break;
            }
            default: {
                ValriLorAuModel model = (ValriLorAuModel) this.first;
                ValriLorAuthorityFragment fragment = (ValriLorAuthorityFragment) this.second;
                // Flips the status: 0 becomes 1, and any other value, for example 1 or 2, becomes
                // 0.
                if (model.getManagerStatus() == 0) {
                    model.setManagerStatus(1);
                } else {
                    model.setManagerStatus(0);
                }
                // Sets the mutated model back on the view model's data holder so its observers are
                // told of the new status.
                fragment.getAuViewModel().getAuModelData().setValue(model);
                break;
            }
        }
    }
}

/*
 * Dialog click listener that picks one of four behaviours by kind, so one class can serve several
 * dialogs. Kind 0 forwards to the block-cancel handler of IMChatMenuDialogFragment. Kind 1
 * dismisses the dialog. Kind 2 sends a report event with the email login channel and then
 * dismisses. Any other kind records a delete-confirm tracking event. Kinds 1 and up wrap their
 * work in a begin/end trace pair under one name.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

import app.analytics.LoginChannel;
import app.trace.TraceLog;
import app.gift.wish.EventTracker;

import com.talbetix.soulu.common.report.ReportBuilder;

public final class DialogClickDispatchListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickDispatchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                IMChatMenuDialogFragment.cancelBlockDialog(dialogInterface, which);
                return;
            case 1:
                TraceLog.beginTrace("show$lambda$0", "com/talbetix/soulu/common/dialog/relation/RelationUnbindResultDialogHelper");
                dialogInterface.dismiss();
                TraceLog.endTrace("show$lambda$0", "com/talbetix/soulu/common/dialog/relation/RelationUnbindResultDialogHelper");
                return;
            case 2:
                TraceLog.beginTrace("initView$lambda$5$lambda$2", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment");
                new ReportBuilder().eventName("register_unbind_page_click").extra("cancel").extra1(LoginChannel.EMAIL.getValue())
                        .extra2("forgot_channel").send();
                dialogInterface.dismiss();
                TraceLog.endTrace("initView$lambda$5$lambda$2", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment");
                return;
            // Unlike kinds 1 and 2, this branch does not dismiss the dialog itself.
            default:
                TraceLog.beginTrace("adapter_delegate$lambda$16$lambda$14$lambda$11",
                        "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet");
                EventTracker.track("delete_confirm", "7");
                TraceLog.endTrace("adapter_delegate$lambda$16$lambda$14$lambda$11",
                        "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet");
                return;
        }
    }
}

/*
 * Dispatches a click to one of four actions chosen by kind. Kind 0 hands the view to
 * CustomChatTextAddDialog; kind 1, unless TimeUtils2 reports a fast click, opens the mall route
 * with from set to bag and sends a report; kind 2 posts a VisibilityEvent with false; any other
 * kind toggles the MessageFilterFragment filter for PRIVILEGE_17 with 8.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text;

import app.util.TimeUtils2;

import android.view.View;

import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;
import com.talbetix.soulu.common.report.ReportBuilder;


import app.image.EventBus2;

import app.event5.VisibilityEvent;

import router.Router;

import app.session.PrivilegeType;

public final class CustomChatTextClickListener implements View.OnClickListener {
    public final int kind;

    public CustomChatTextClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomChatTextAddDialog.ٱ(view);
                return;
            case 1:
                if (!TimeUtils2.isFastClick()) {
                    Router.getInstance().getClass();
                    Router.build("/mall_func/MallActivity").withString("from", "bag").navigation();
                    new ReportBuilder().eventName("gotoStoreFromBackpack").send();
                }
                return;
            case 2:
                EventBus2.Holder.instance.post(new VisibilityEvent(false));
                return;
            default:
                MessageFilterFragment.toggleFilter(PrivilegeType.PRIVILEGE_17, 8);
                return;
        }
    }

    /**
     * The fragment is ignored and kind is fixed at 3, which falls to the default branch and runs
     * the filter toggle.
     */
    public CustomChatTextClickListener(MessageFilterFragment fragment) {
        this.kind = 3;
    }
}

/*
 * Runs one of three click actions picked by a type code fixed at construction. Type 0 reports a
 * right-button click on the moment page and opens the game list route; type 1 reports a
 * call-center click and opens customer service inside a trace span; any other type toggles a
 * message filter. The constructor taking a MessageFilterFragment ignores its argument and picks
 * that filter branch.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import app.BaseApplication;
import android.view.View;

import app.bus.UIBusServiceImpl;
import app.session.PrivilegeType;
import app.session.UserInfoService;
import app.trace.TraceLog;
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;
import com.talbetix.soulu.common.report.ReportBuilder;

public final class MomentActionClickListener implements View.OnClickListener {
    public final int type;

    public MomentActionClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                new ReportBuilder().eventName("page_rightbutton_click").refer("MomentPage").extra("3").send();
                ((UIBusServiceImpl) BaseApplication.AppHolder.fetchUIBus()).dispatch(null, "soulu://soulu/game/ListActivity?refer=moment_RightButton");
                return;
            case 1:
                TraceLog.beginTrace("initBottom$lambda$20$lambda$10", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                new ReportBuilder().eventName("call_center_button_click").send();
                UserInfoService.openCustomerService();
                TraceLog.endTrace("initBottom$lambda$20$lambda$10", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                return;
            default:
                // Every type other than 0 and 1 lands here, including the 2 set by the second
                // constructor.
                MessageFilterFragment.toggleFilter(PrivilegeType.PRIVILEGE_18, 64);
                return;
        }
    }

    public MomentActionClickListener(MessageFilterFragment messageFilterFragment) {
        this.type = 2;
    }
}

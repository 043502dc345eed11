/*
 * View click listener whose kind picks one of three actions. Kind 0 forwards to the rule click
 * handler of IMDiamondRuleDialogFragment. Kind 1 opens the privilege center route and reports the
 * setting click inside a trace pair. Any other kind builds a task center address and dispatches it
 * through the UI bus service.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.view.View;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.SafeStringGetter;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import util.ReportHelper;

import router.Router;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;

    public SettingClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IMDiamondRuleDialogFragment.onRuleClick(view);
                return;
            case 1:
                TraceLog.beginTrace("getTopAreaSettingList$lambda$22$lambda$21",
                        "com/talbetix/soulu/user/helper/SettingItemHelper");
                Router.build("/user/PrivilegeCenterActivity").navigation();
                ReportHelper.report("general_basicset_setting_click", null, null, null, null, "RightCenter", null, null, null,
                        2014, null, null);
                TraceLog.endTrace("getTopAreaSettingList$lambda$22$lambda$21",
                        "com/talbetix/soulu/user/helper/SettingItemHelper");
                return;
            default: {
                PluginEventListener listener = LanguageHelper.getUIBusService();
                String source = SafeStringGetter.buildTaskCenterUrlWithDefault(6, "firstpay_pop");
                ((UIBusServiceImpl) listener).dispatch(null, source);
                return;
            }
        }
    }
}

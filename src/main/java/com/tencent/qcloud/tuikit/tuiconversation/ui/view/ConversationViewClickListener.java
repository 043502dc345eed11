package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import app.trace.TraceLog;
import app.util.LanguageHelper;
import app.util.StringCryptoUtil;
import app.util.TimeUtils2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.google.android.gms.internal.play_billing.u69f_2;

import app.bus.UIBusServiceImpl;

import app.image.DensityUtils;

import app.BaseApplication;

public final class ConversationViewClickListener implements View.OnClickListener {
    public final int caseIndex;

    public ConversationViewClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ConversationFilterEmptyHolder.onSortByTimeClick(view);
                return;
            case 1:
                TraceLog.beginTrace("initView$lambda$15", "com/talbetix/soulu/message/fragment/MessageFragment");
                ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, "soulu://user/user/EmptyHolderActivity?routerStr=/user/FriendsFragment&index=0");
                TraceLog.endTrace("initView$lambda$15", "com/talbetix/soulu/message/fragment/MessageFragment");
                return;
            case 2:
                TraceLog.beginTrace("getTopAreaSettingList$lambda$24$lambda$23", "com/talbetix/soulu/user/helper/SettingItemHelper");
                DensityUtils.navigate("/user/WishGiftSettingActivity");
                StringCryptoUtil.logReport("me_setting_wish_gift_click", null, null, null, null, null, null, null, null, 2046, null, null);
                TraceLog.endTrace("getTopAreaSettingList$lambda$24$lambda$23", "com/talbetix/soulu/user/helper/SettingItemHelper");
                return;
            default:
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                    return;
                } else {
                    TraceLog.beginTrace("jumpFullScreenSetting", "com/talbetix/soulu/common/utils/NotificationUtils");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        try {
                            BaseApplication.AppHolder.fetchContext().startActivity(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT").putExtra("android.provider.extra.APP_PACKAGE", BaseApplication.AppHolder.fetchContext().getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (Exception e) {
                            try {
                                BaseApplication.AppHolder.fetchContext().startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", BaseApplication.AppHolder.fetchContext().getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (Exception e1) {
                            }
                        }
                    }
                    TraceLog.endTrace("jumpFullScreenSetting", "com/talbetix/soulu/common/utils/NotificationUtils");
                    TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                    return;
                }
        }
    }
}

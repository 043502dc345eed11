package com.talbetix.soulu.app;

import remoteconfig.RemoteConfig;
import app.relation.BindSuccessDedup;
import app.trace.TraceLog;
import app.util.UserInfoKVUtils;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetCoinDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.CustomChatTopicConfig;

public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                RemoteConfig instance = RemoteConfig.getInstance();
                if (instance.isEnabled(u69f_2.א("", ""))) {
                    UserInfoKVUtils userInfoKVUtils = UserInfoKVUtils.INSTANCE;
                    userInfoKVUtils.remove(u69f_2.א("", ""));
                }
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                return;
            case 1:
                GetCoinDialog.ي();
                break;
            case 2:
                CustomChatTopicConfig.ב();
                break;
            default:
                TraceLog.beginTrace("showNextCertificate$lambda$3$lambda$2", "com/talbetix/soulu/common/relation/BindSuccessDedup");
                BindSuccessDedup.INSTANCE.showNextCertificate();
                TraceLog.endTrace("showNextCertificate$lambda$3$lambda$2", "com/talbetix/soulu/common/relation/BindSuccessDedup");
                break;
        }
    }
}

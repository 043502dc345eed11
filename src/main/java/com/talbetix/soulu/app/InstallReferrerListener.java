package com.talbetix.soulu.app;

import remoteconfig.RemoteConfig;
import app.trace.TraceLog;
import app.util.ThreadUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.report.ReportBuilder;

import unnamed.CommonHelper;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    public InstallReferrerListener(InstallReferrerClient installReferrerClient) {
        this.client = installReferrerClient;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        TraceLog.endTrace(CommonHelper.lookupString("", "",
                u69f_2.א("", ""),
                "", ""),
                u69f_2.א("", ""));
    }

    @Override
    public final void onInstallReferrerSetupFinished(int result) {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        ReferrerDetails refDetails;
        InstallReferrerClient client = this.client;
        if (result != 0) {
            if (result == 1) {
                new ReportBuilder()
                        .eventName(u69f_2.א("", ""))
                        .refer(u69f_2.א("", ""))
                        .itemId(u69f_2.א("",
                                ""))
                        .send();
            } else if (result == 2) {
                new ReportBuilder()
                        .eventName(u69f_2.א("", ""))
                        .refer(u69f_2.א("", ""))
                        .itemId(u69f_2.א("", ""))
                        .send();
            }
        } else {
            new ReportBuilder()
                    .eventName(u69f_2.א("", ""))
                    .refer(u69f_2.א("", ""))
                    .itemId(u69f_2.א("", ""))
                    .send();
            if (RemoteConfig.getInstance().isEnabled(u69f_2.א("", ""))) {
                ThreadUtils.runOnUiThread(new androidx.lifecycle.u5d1_2(client, 5));
            } else {
                try {
                    refDetails = client.getInstallReferrer();
                    if (refDetails != null) {
                        InstallReferrerHandler.handleReferrerDetails(refDetails);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        client.endConnection();
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
    }
}

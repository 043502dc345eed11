package com.talbetix.soulu.app;

import app.image.SpKvStore;
import app.trace.TraceLog;
import app.util.DeepLinkHelper;
import app.util.SpProvider;
import app.util.ThreadUtils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.applinks.AppLinkData;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.report.ReportBuilder;

public final class DeferredDeepLinkListener implements AppLinkData.CompletionHandler {
    @Override
    public final void onDeferredAppLinkDataFetched(@Nullable AppLinkData appLinkData) {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        SpKvStore sp;
        if (appLinkData != null) {
            Uri targetUri = appLinkData.getTargetUri();
            if (targetUri != null) {
                sp = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init", "getInstance(...)");
                TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
                sp.putBoolean3(u69f_2.א("", ""), false, false);
                sp.putString3(u69f_2.א("", ""), appLinkData.getTargetUri().toString(), false);
                new ReportBuilder()
                        .itemId(targetUri.toString())
                        .eventName(u69f_2.א("", ""))
                        .refer(u69f_2.א("", ""))
                        .send();
                String queryParameter = targetUri.getQueryParameter(u69f_2.א("", ""));
                if (!TextUtils.isEmpty(queryParameter)) {
                    InstallReferrerHandler.setPackageChannel(queryParameter);
                }
                u69f_2.א("", "");
                u69f_2.א("", "");
                targetUri.toString();
                DeepLinkHelper.INSTANCE.trackDeepLink(targetUri.toString(), u69f_2.א("", ""));
                if (!targetUri.toString().contains(u69f_2.א("", ""))) {
                    String link = targetUri.toString();
                    if ((link.startsWith(u69f_2.א("", ""))
                            || link.startsWith(u69f_2.א("", ""))
                            || link.startsWith(u69f_2.א("", ""))
                            || link.startsWith(u69f_2.א("", "")))) {
                        ThreadUtils.execute(new com.appsflyer.internal.u5d0_2(link, 3));
                    }
                }
            }
        }
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
    }
}

package app.config;

import app.trace.TraceLog;
import app.util.HTProtectCallbacks;
import app.util.LanguageHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.MediaCallback;

public final class ReportUserLambda implements Function2 {
    public final int type;

    public ReportUserLambda(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0:
                String id = (String) obj;
                String str = (String) obj2;
                TraceLog.beginTrace("REPORT_USER$lambda$20", "com/talbetix/soulu/common/config/CommonConfigKt");
                String scheme = AppConfig.scheme;
                String wapHost = AppConfig.getWapHost();
                String country = LanguageHelper.getCountry();
                String lang = LanguageHelper.getLang();
                String source = str == null ? "" : str;
                StringBuilder sb2 = HTProtectCallbacks.concatStrings(scheme, "://", wapHost, "/report/user?country=", country);
                MediaCallback.appendAll(sb2, "&lang=", lang, "&id=", id);
                return android.support.v4.media.u5d1_2.ז(sb2, "&source=", source, "REPORT_USER$lambda$20",
                        "com/talbetix/soulu/common/config/CommonConfigKt");
            default:
                ((Integer) obj).intValue();
                String str2 = (String) obj2;
                TraceLog.beginTrace("unBlockUser$lambda$7", "com/talbetix/soulu/common/user/UserInfoService");
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("unBlockUser$lambda$7", "com/talbetix/soulu/common/user/UserInfoService");
                return unit;
        }
    }
}

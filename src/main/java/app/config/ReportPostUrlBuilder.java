package app.config;

import app.trace.TraceLog;
import app.util.HTProtectCallbacks;
import app.util.LanguageHelper;

import kotlin.jvm.functions.Function2;

import unnamed.MediaCallback;

public final class ReportPostUrlBuilder implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String postId = (String) obj;
        String id = (String) obj2;
        TraceLog.beginTrace("REPORT_POST$lambda$30", "com/talbetix/soulu/common/config/CommonConfigKt");
        String scheme = AppConfig.scheme;
        String wapHost = AppConfig.getWapHost();
        String country = LanguageHelper.getCountry();
        String lang = LanguageHelper.getLang();
        StringBuilder builder = HTProtectCallbacks.concatStrings(scheme, "://", wapHost, "/report/room?country=", country);
        MediaCallback.appendAll(builder, "&lang=", lang, "&id=", id);
        return android.support.v4.media.u5d1_2.ז(builder, "&postId=", postId, "REPORT_POST$lambda$30",
                "com/talbetix/soulu/common/config/CommonConfigKt");
    }
}

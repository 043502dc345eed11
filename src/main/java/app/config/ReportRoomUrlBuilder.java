package app.config;

import app.trace.TraceLog;
import app.util.HTProtectCallbacks;
import app.util.LanguageHelper;

import kotlin.jvm.functions.Function2;

import unnamed.MediaCallback;

public final class ReportRoomUrlBuilder implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String roomId = (String) obj;
        String reportSource = (String) obj2;
        TraceLog.beginTrace("REPORT_ROOM$lambda$21", "com/talbetix/soulu/common/config/CommonConfigKt");
        String scheme = AppConfig.scheme;
        String wapHost = AppConfig.getWapHost();
        String country = LanguageHelper.getCountry();
        String lang = LanguageHelper.getLang();
        String source = reportSource == null ? "" : reportSource;
        StringBuilder sb2 = HTProtectCallbacks.concatStrings(scheme, "://", wapHost, "/report/room?country=", country);
        MediaCallback.appendAll(sb2, "&lang=", lang, "&id=", roomId);
        return android.support.v4.media.u5d1_2.ז(sb2, "&source=", source, "REPORT_ROOM$lambda$21",
                "com/talbetix/soulu/common/config/CommonConfigKt");
    }
}

package app.config;

import functions.TriFunction;

import app.trace.TraceLog;
import app.util.HTProtectCallbacks;

import unnamed.CommonHelper;

public final class FamilyTaskUrlBuilder implements TriFunction {
    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String familyId = (String) obj;
        String familyShowId = (String) obj2;
        String refer = (String) obj3;
        TraceLog.beginTrace("FAMILY_TASK$lambda$28", "com/talbetix/soulu/common/config/CommonConfigKt");
        String url = CommonHelper.appendAll(HTProtectCallbacks.concatStrings(AppConfig.scheme, "://", AppConfig.getWapHost(), "/family_task?familyId=", familyId), "&familyShowId=", familyShowId, "&refer=", refer);
        TraceLog.endTrace("FAMILY_TASK$lambda$28", "com/talbetix/soulu/common/config/CommonConfigKt");
        return url;
    }
}

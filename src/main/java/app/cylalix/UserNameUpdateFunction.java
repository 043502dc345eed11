/*
 * Two-argument callback that shows its second argument as an error toast and returns Unit. The
 * first argument must be a Number and the second a String, or a cast throws ClassCastException
 * before any toast; the numeric code is converted but its value is not used.
 */
package app.cylalix;

import app.trace.TraceLog;
import app.util.ToastHelper;

import com.talbetix.soulu.user.ui.me.UserCenterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserNameUpdateFunction implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object code, Object msg) {
        ((Number) code).intValue();
        String message = (String) msg;
        TraceLog.beginTrace("onMenuClick$lambda$58$lambda$55$lambda$54", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
        ToastHelper.showError(message);
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("onMenuClick$lambda$58$lambda$55$lambda$54", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
        return unit;
    }
}

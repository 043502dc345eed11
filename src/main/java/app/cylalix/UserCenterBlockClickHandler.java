/*
 * Two-argument callback that shows its second argument, cast to String, as an error toast and
 * returns Unit; the first argument is unboxed as an Integer but is otherwise unused.
 */
package app.cylalix;

import com.talbetix.soulu.user.ui.me.UserCenterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.ToastHelper;

import app.trace.TraceLog;

public final class UserCenterBlockClickHandler implements Function2 {
    @Override
    public final Object invoke(Object code, Object msg) {
        ((Integer) code).intValue();
        String errMsg = (String) msg;
        // The begin and end trace calls use the same labels and bracket only the toast.
        TraceLog.beginTrace("onBlockClick$lambda$61$lambda$60", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
        ToastHelper.showError(errMsg);
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("onBlockClick$lambda$61$lambda$60", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
        return unit;
    }
}

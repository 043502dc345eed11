/*
 * Two-argument callback that ignores its second argument and returns Unit. The first argument must
 * be an Integer: unboxing throws ClassCastException for any other type and NullPointerException
 * for null.
 */
package app.session;

import app.trace.TraceLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockUserLambda implements Function2 {
    public BlockUserLambda() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p1).intValue();

        TraceLog.beginTrace("blockUser$lambda$5", "com/talbetix/soulu/common/user/UserInfoService");
        Unit unit1 = Unit.INSTANCE;
        TraceLog.endTrace("blockUser$lambda$5", "com/talbetix/soulu/common/user/UserInfoService");
        return unit1;
    }
}

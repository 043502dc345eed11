/*
 * Three-argument callback that passes the token it receives to the link activity's view model bind
 * method. It sends the fixed provider tag "FACEBOOK" with the token and returns Unit.
 */
package app.callbacks;

import app.trace.TraceLog;
import com.talbetix.soulu.login.act.LinkAccountActivity;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LinkFacebookCallback implements Function3<String, Integer, String, Unit> {
    public final LinkAccountActivity activity;

    public LinkFacebookCallback(LinkAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String token, Integer resultCode, String error) {
        kotlin.Unit unit;
        // Unboxing resultCode throws NullPointerException when it is null, before bind runs.
        // Beyond that, both the code and the error text are ignored.
        resultCode.intValue();
        TraceLog.beginTrace(
                "onCreate$lambda$27$lambda$19$lambda$18$lambda$16$lambda$15",
                "com/talbetix/soulu/login/act/LinkAccountActivity");
        activity.getViewModel().bind(token, "FACEBOOK");
        unit = Unit.INSTANCE;
        TraceLog.endTrace(
                "onCreate$lambda$27$lambda$19$lambda$18$lambda$16$lambda$15",
                "com/talbetix/soulu/login/act/LinkAccountActivity");
        return unit;
    }
}

/*
 * Adapts a three-argument callback into a bridge reply: the generic invoke casts its first
 * argument to Boolean and its second to String, ignores the third, and calls the typed invoke.
 */
package app.jsplugin;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import functions.TriFunction;

import app.jsbridge.JsResponder;
import app.trace.TraceLog;

public final class YiDunTokenCallback implements TriFunction
{
    public final JsResponder callback;

    public YiDunTokenCallback(JsResponder callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object boolean1, Object string, Object extra) {
        return this.invoke(((Boolean)boolean1).booleanValue(), (String)string);
    }

    /**
     * Resolves with the token only when success is true and the token is non-null and non-empty,
     * so (true, "") rejects with an empty string; it returns Unit either way.
     */
    public Object invoke(boolean success, String token) {
        String event = "getYiDunToken$lambda$0";
        String file = "com/talbetix/soulu/common/jsplugin/JsEncryptHelper";
        TraceLog.beginTrace(event, file);
        if (success && token != null && token.length() != 0) {
            callback.resolve(token);
        } else {
            callback.reject("");
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace(event, file);
        return unit;
    }
}

package androidx.fragment.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.bridge.CrashlyticsException;
import app.chat.ChatUtils;
import app.trace.TraceLog;
import crash.CrashReporter;
import io.flutter.plugin.common.BasicMessageChannel;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * The code's merged callbacks: the Flutter crashlytics channel's handler of recordException
 * (kind 2), whose message's first argument holds the stack frames that are reported as one
 * exception; and an Rx mapping that applies the function target (kind 18).
 */
public final class u5dd_2 implements BasicMessageChannel.MessageHandler<Object>, Function<Object, Object> {

    public final Object target;
    public final int kind;

    public u5dd_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        return ((Function1<Object, Object>) target).invoke(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        String className = "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsApi$Companion";
        TraceLog.beginTrace("setUp$lambda$5$lambda$4", className);
        List<Object> wrapped;
        try {
            List<Object> args = (List<Object>) message;
            List<Map<String, String>> frames = (List<Map<String, String>>) args.get(0);
            // Frames that cannot be turned into a StackTraceElement are dropped.
            List<StackTraceElement> elements = new ArrayList<>();
            for (Map<String, String> frame : frames) {
                StackTraceElement element = ChatUtils.generateStackTraceElement(frame);
                if (element != null) {
                    elements.add(element);
                }
            }
            CrashlyticsException exception = new CrashlyticsException();
            exception.setStackTrace(elements.toArray(new StackTraceElement[0]));
            CrashReporter.getInstance().recordException(exception);
            wrapped = Collections.singletonList(null);
        } catch (Throwable th) {
            wrapped = ChatUtils.wrapError(th);
        }
        reply.reply(wrapped);
        TraceLog.endTrace("setUp$lambda$5$lambda$4", className);
    }
}

package app.flow;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class FlowCancellationException extends CancellationException {
    public FlowCancellationException(String str) {
        super(str);
    }

    @NotNull
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

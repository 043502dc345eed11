package app.flow;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class FlowCancellationException extends CancellationException {
    public FlowCancellationException(String message) {
        super(message);
    }

    @NotNull
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

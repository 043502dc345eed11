package app.flow;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class AbortFlowException extends CancellationException {

    @NotNull
    public transient final flowcore.FlowCollector2 owner;


    public AbortFlowException(@NotNull flowcore.FlowCollector2 flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.owner = flowCollector;
    }

    @NotNull
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

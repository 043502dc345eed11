/*
 * EventHub event carrying step, round and total counts as public final fields; getStep returns
 * step inside a TraceLog begin and end pair.
 */
package app.event5;

import bus.EventHub;
import app.trace.TraceLog;

public final class SuperMatchStartDrawEvent extends EventHub.Event {

    public final int step;
    public final int round;
    public final int total;

    public SuperMatchStartDrawEvent(int step, int round, int total) {
        this.step = step;
        this.round = round;
        this.total = total;
    }

    public final int getStep() {
        // Reading the step field directly gives the same value without the trace calls.
        TraceLog.beginTrace("getStep", "com/talbetix/soulu/common/event/SuperMatchStartDrawEvent");
        TraceLog.endTrace("getStep", "com/talbetix/soulu/common/event/SuperMatchStartDrawEvent");
        return step;
    }
}

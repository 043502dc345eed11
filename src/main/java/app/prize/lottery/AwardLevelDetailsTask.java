/*
 * Its run method only opens and closes a trace entry and does nothing else; the constructor comes
 * from LotteryResultHandler.
 */
package app.prize.lottery;

import app.trace.TraceLog;

public final class AwardLevelDetailsTask extends LotteryResultHandler{
    @Override
    public final void run() {
        TraceLog.beginTrace("run", "com/talbetix/soulu/calculate/prize/http/request/AwardLevelDetailsRequest");
        TraceLog.endTrace("run", "com/talbetix/soulu/calculate/prize/http/request/AwardLevelDetailsRequest");
    }
}

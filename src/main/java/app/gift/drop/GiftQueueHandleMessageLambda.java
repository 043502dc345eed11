/*
 * Function0 that, when invoked, writes a captured count into a captured gift event and returns
 * Unit, so the count is applied only when the holder runs it.
 */
package app.gift.drop;

import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftQueueHandleMessageLambda implements Function0 {
    public final CalvoFenEvent gift;
    public final int number;

    /**
     * Captures the event and the count as final fields. Each invoke passes the same number to
     * setNumber.
     */
    public GiftQueueHandleMessageLambda(CalvoFenEvent event, int number) {
        this.gift = event;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TraceLog.beginTrace("handleMessage$lambda$6", "com/talbetix/soulu/calvofen/widght/GiftQueue");
        CalvoFenEvent event = this.gift;
        event.setNumber(this.number);
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("handleMessage$lambda$6", "com/talbetix/soulu/calvofen/widght/GiftQueue");
        return unit;
    }
}

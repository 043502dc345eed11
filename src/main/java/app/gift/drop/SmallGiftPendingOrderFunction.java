/*
 * Orders gift events by descending video play priority. A null event counts as priority 0.
 */
package app.gift.drop;

import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;

import kotlin.jvm.functions.Function2;

public final class SmallGiftPendingOrderFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalvoFenEvent calvoFenEvent = (CalvoFenEvent) obj;
        CalvoFenEvent calvoFenEvent2 = (CalvoFenEvent) obj2;
        TraceLog.beginTrace("pendingQueue$lambda$2", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
        // Subtracting the first priority from the second puts higher priority first. Priorities 5
        // and 2 give 2 - 5 = -3, so the priority 5 event sorts ahead, and equal priorities give 0.
        int videoPlayPriority = (calvoFenEvent2 != null ? calvoFenEvent2.getVideoPlayPriority() : 0) - (calvoFenEvent != null ? calvoFenEvent.getVideoPlayPriority() : 0);
        TraceLog.endTrace("pendingQueue$lambda$2", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
        return videoPlayPriority;
    }
}

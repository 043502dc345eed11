/*
 * Ranks gift events so that higher video play priority comes first. A null event is treated as
 * priority 0.
 */
package app.gift.drop;

import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;

import kotlin.jvm.functions.Function2;

public final class VideoGiftFullscreenOrderFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalvoFenEvent calvoFenEvent = (CalvoFenEvent) obj;
        CalvoFenEvent calvoFenEvent2 = (CalvoFenEvent) obj2;
        TraceLog.beginTrace("fullscreenQueue$lambda$0", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
        // The second event's priority minus the first's: priorities 1 and 4 give 4 - 1 = 3, so the
        // priority 4 event is placed ahead. Two nulls give 0.
        int videoPlayPriority = (calvoFenEvent2 != null ? calvoFenEvent2.getVideoPlayPriority() : 0) - (calvoFenEvent != null ? calvoFenEvent.getVideoPlayPriority() : 0);
        TraceLog.endTrace("fullscreenQueue$lambda$0", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
        return videoPlayPriority;
    }
}

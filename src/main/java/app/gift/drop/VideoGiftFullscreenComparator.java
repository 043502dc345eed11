/*
 * Comparator that passes each comparison to a VideoGiftFullscreenOrderFunction and unboxes the
 * Number it returns, so that function can be used as a java.util.Comparator.
 */
package app.gift.drop;

import app.trace.TraceLog;

import java.util.Comparator;

public final class VideoGiftFullscreenComparator implements Comparator {
    public final VideoGiftFullscreenOrderFunction orderFunction;

    public VideoGiftFullscreenComparator(VideoGiftFullscreenOrderFunction videoGiftFullscreenOrderFunction) {
        this.orderFunction = videoGiftFullscreenOrderFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        TraceLog.beginTrace("fullscreenQueue$lambda$1", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
        // The sign and size of the function's result are returned unchanged, so this comparator
        // orders exactly as the function does.
        int iIntValue = ((Number) this.orderFunction.invoke(obj, obj2)).intValue();
        TraceLog.endTrace("fullscreenQueue$lambda$1", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue");
        return iIntValue;
    }
}

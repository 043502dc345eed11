/*
 * Comparator that forwards each comparison to a SmallGiftPendingOrderFunction and unboxes its
 * Number result. This lets that function value serve wherever a java.util.Comparator is needed.
 */
package app.gift.drop;

import app.trace.TraceLog;

import java.util.Comparator;

public final class SmallGiftPendingComparator implements Comparator {
    public final SmallGiftPendingOrderFunction orderFunction;

    public SmallGiftPendingComparator(SmallGiftPendingOrderFunction smallGiftPendingOrderFunction) {
        this.orderFunction = smallGiftPendingOrderFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        TraceLog.beginTrace("pendingQueue$lambda$3", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
        // The function's result is returned as is, so ordering and tie handling are exactly the
        // function's.
        int iIntValue = ((Number) this.orderFunction.invoke(obj, obj2)).intValue();
        TraceLog.endTrace("pendingQueue$lambda$3", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
        return iIntValue;
    }
}

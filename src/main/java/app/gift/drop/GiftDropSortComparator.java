/*
 * Sorts gift drop item configs by ascending delay, so items that start earliest come first. Each
 * comparison is wrapped in begin and end trace calls.
 */
package app.gift.drop;

import app.trace.TraceLog;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class GiftDropSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        TraceLog.beginTrace("compare", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer$buildItems$$inlined$sortBy$1");
        // Both arguments must be ItemConfig instances, or the cast throws ClassCastException. The
        // getClass() call throws NullPointerException on a null element.
        GiftDropEffectPlayer.ItemConfig itemConfig = (GiftDropEffectPlayer.ItemConfig) o;
        itemConfig.getClass();
        TraceLog.beginTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer$ItemConfig");
        int delayMs = itemConfig.getDelayMs();
        TraceLog.endTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer$ItemConfig");
        Integer delay = Integer.valueOf(delayMs);
        GiftDropEffectPlayer.ItemConfig itemConfig2 = (GiftDropEffectPlayer.ItemConfig) o2;
        itemConfig2.getClass();
        TraceLog.beginTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer$ItemConfig");
        int otherDelayMs = itemConfig2.getDelayMs();
        TraceLog.endTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer$ItemConfig");
        // compareValues on the boxed delays returns a negative result when the first delay is
        // smaller. For delays of 100 and 300 the result is negative, so the 100 ms item sorts
        // ahead.
        int result = ComparisonsKt.compareValues(delay, Integer.valueOf(otherDelayMs));
        TraceLog.endTrace("compare", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer$buildItems$$inlined$sortBy$1");
        return result;
    }
}

/*
 * Configures the "dlt" bet: two groups of 35 and 12 balls, from which 5 and 2 must be picked. Most
 * overrides wrap the BetteItem behaviour in TraceLog calls. copyItem casts the copy to this type,
 * which holds because createItem("dlt") builds a DLTBetteItem.
 */
package app.lottery;

import java.util.ArrayList;

import app.prize.context.ListenerRegistry;
import app.trace.TraceLog;

public final class DLTBetteItem extends BetteItem {
    /**
     * Passes the fixed rule code "dlt", which the base constructor registers with InAppUpdate.
     */
    public DLTBetteItem() {
        super("dlt");

        ListenerRegistry.getInstance().getClass();
        TraceLog.beginTrace("getContext", "com/talbetix/soulu/calculate/prize/context/AppContext");
        TraceLog.endTrace("getContext", "com/talbetix/soulu/calculate/prize/context/AppContext");
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        TraceLog.beginTrace("clone", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
        BetteItem copy = copyItem();
        TraceLog.endTrace("clone", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
        return copy;
    }

    @Override
    public final void showHint(int code) {
        TraceLog.beginTrace("betteHint", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
        super.showHint(code);
        TraceLog.endTrace("betteHint", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
    }

    @Override
    public final BetteItem copyItem() {
        TraceLog.beginTrace("clone", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
        BetteItem copy = super.copyItem();

        // The cast and getClass cannot fail here: ruleCode is always "dlt", so super.copyItem gets
        // a DLTBetteItem from createItem.
        DLTBetteItem dltCopy = (DLTBetteItem) copy;
        dltCopy.getClass();

        TraceLog.beginTrace("setAppendingBette", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
        TraceLog.endTrace("setAppendingBette", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");

        TraceLog.endTrace("clone", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
        return copy;
    }

    /**
     * Example: 6 front and 3 back balls give C(6,5) = 6 times C(3,2) = 3, so 18 combinations.
     */
    @Override
    public final long getBetteCount() {
        TraceLog.beginTrace("getBetteCount", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");

        long result = super.getBetteCount();

        TraceLog.endTrace("getBetteCount", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
        return result;
    }

    @Override
    public final int getUnitPrice() {
        TraceLog.beginTrace("unitPrice", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
        TraceLog.endTrace("unitPrice", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
        return 2;
    }

    @Override
    public final void initBalls() {
        TraceLog.beginTrace("init", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");

        ballTotals.clear();
        pickCounts.clear();
        extraBalls.clear();

        groupCount = 2;

        ballTotals.add(35);
        ballTotals.add(12);
        pickCounts.add(5);
        pickCounts.add(2);

        // Existing choices survive when at least two lists exist; only a short list is rebuilt as
        // empty lists, and reset clears first, so it always starts empty.
        if (chosenBalls.size() < groupCount) {
            chosenBalls.clear();
            for (int i = 0; i < groupCount; i++) {
                chosenBalls.add(new ArrayList<>());
            }
        }

        TraceLog.endTrace("init", "com/talbetix/soulu/calculate/prize/bette/DLTBetteItem");
    }
}

/*
 * Configures the "ssq" bet with two groups, 33 balls picking 6 and 16 balls picking 1, and counts
 * combinations through BetteItem.
 */
package app.lottery;

import java.util.ArrayList;

import app.trace.TraceLog;

public final class SSQBetteItem extends BetteItem {

    @Override
    public final void showHint(int code) {
        TraceLog.beginTrace("betteHint", "com/talbetix/soulu/calculate/prize/bette/SSQBetteItem");
        super.showHint(code);
        TraceLog.endTrace("betteHint", "com/talbetix/soulu/calculate/prize/bette/SSQBetteItem");
    }

    /**
     * Example: 8 and 2 chosen balls give C(8,6) = 28 times C(2,1) = 2, so 56 combinations.
     */
    @Override
    public final long getBetteCount() {
        TraceLog.beginTrace("getBetteCount", "com/talbetix/soulu/calculate/prize/bette/SSQBetteItem");
        long result = super.getBetteCount();
        TraceLog.endTrace("getBetteCount", "com/talbetix/soulu/calculate/prize/bette/SSQBetteItem");
        return result;
    }

    @Override
    public final void initBalls() {
        TraceLog.beginTrace("init", "com/talbetix/soulu/calculate/prize/bette/SSQBetteItem");

        groupCount = 2;

        ballTotals.clear();
        pickCounts.clear();
        extraBalls.clear();

        ballTotals.add(33);
        ballTotals.add(16);
        pickCounts.add(6);
        pickCounts.add(1);

        // Keeps current choices when both group lists exist; otherwise both groups start empty.
        if (chosenBalls.size() < groupCount) {
            chosenBalls.clear();
            for (int i = 0; i < groupCount; i++) {
                chosenBalls.add(new ArrayList<>());
            }
        }

        TraceLog.endTrace("init", "com/talbetix/soulu/calculate/prize/bette/SSQBetteItem");
    }

    /**
     * The rule code is taken as given; createItem passes "ssq", and copyItem calls createItem with
     * this code, so any other code yields a null copy.
     */
    public SSQBetteItem(String ruleCode) {
        super(ruleCode);
    }
}

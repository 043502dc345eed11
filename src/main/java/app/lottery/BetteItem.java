/*
 * Models one lottery bet as groups of balls, each with a total ball count and a required pick
 * count, and counts how many combinations the chosen balls make. createItem builds the subclass
 * for a rule code, clears chosenBalls and calls initBalls, which fills the per-group lists.
 * getBetteCount then multiplies together the combinations of each group. copyItem builds a fresh
 * item through createItem and copies each group's balls into new lists placed in that item.
 */
package app.lottery;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;

import app.prize.context.ListenerRegistry;
import app.trace.TraceLog;
import app.update.InAppUpdate;

public abstract class BetteItem {

    /**
     * Set from hashCode() at construction; equals compares only this value, never the chosen
     * balls.
     */
    public final long id;

    /**
     * Total number of balls in each group, by group index; filled by initBalls.
     */
    public final ArrayList<Integer> ballTotals = new ArrayList<>();

    /**
     * Number of balls a bet must pick from each group; a group with fewer chosen balls makes
     * getBetteCount return 0.
     */
    public final ArrayList<Integer> pickCounts = new ArrayList<>();

    public final ArrayList<Integer> extraBalls = new ArrayList<>();

    /**
     * Number of groups getBetteCount walks; it must not exceed the sizes of pickCounts and
     * chosenBalls, or the get calls go out of range.
     */
    public int groupCount;

    public final CharSequence[] labels;
    public final String ruleCode;

    /**
     * One list of chosen ball numbers per group, in group order; getChosenBalls hands out these
     * lists themselves, so caller edits change this item.
     */
    public final ArrayList<ArrayList<Integer>> chosenBalls = new ArrayList<>();

    /**
     * Must fill ballTotals and pickCounts, set groupCount and leave at least groupCount lists in
     * chosenBalls; createItem and reset clear chosenBalls just before calling it.
     */
    public abstract void initBalls();

    /**
     * Registers the rule code with InAppUpdate and starts with a single empty label.
     */
    public BetteItem(String ruleCode) {
        this.id = hashCode();
        this.ruleCode = ruleCode;
        labels = new CharSequence[]{""};
        InAppUpdate.getInstance().getClass();
        InAppUpdate.register(ruleCode);
    }

    /**
     * Returns an SSQBetteItem for "ssq", a DLTBetteItem for "dlt", and null for any other code,
     * including null, since equals is called on the literals.
     */
    public static BetteItem createItem(String ruleCode) {
        BetteItem item = null;

        TraceLog.beginTrace("create", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

        if ("ssq".equals(ruleCode)) {
            item = new SSQBetteItem("ssq");
            ListenerRegistry.getInstance().getClass();
            TraceLog.beginTrace("getContext", "com/talbetix/soulu/calculate/prize/context/AppContext");
            TraceLog.endTrace("getContext", "com/talbetix/soulu/calculate/prize/context/AppContext");
        } else if ("dlt".equals(ruleCode)) {
            item = new DLTBetteItem();
        }

        if (item != null) {
            TraceLog.beginTrace("switchRule", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

            if (item.labels.length <= 0) {
                String newRuleCode = item.ruleCode;

                TraceLog.beginTrace("defaultRuleCode", "com/talbetix/soulu/calculate/prize/bette/BetteSetting");
                if ("ssq".equals(newRuleCode)) {
                    TraceLog.endTrace("defaultRuleCode", "com/talbetix/soulu/calculate/prize/bette/BetteSetting");
                } else if ("dlt".equals(newRuleCode)) {
                    TraceLog.endTrace("defaultRuleCode", "com/talbetix/soulu/calculate/prize/bette/BetteSetting");
                } else {
                    TraceLog.endTrace("defaultRuleCode", "com/talbetix/soulu/calculate/prize/bette/BetteSetting");
                }
            }

            TraceLog.beginTrace("parseRuleCode", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
            TraceLog.endTrace("parseRuleCode", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

            // Clearing first makes initBalls rebuild chosenBalls as one empty list per group,
            // because it only rebuilds when there are too few lists.
            item.chosenBalls.clear();
            item.initBalls();

            TraceLog.endTrace("switchRule", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        }

        TraceLog.endTrace("create", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        return item;
    }

    /**
     * Delegates to copyItem, so it never throws CloneNotSupportedException and returns null for an
     * unrecognised rule code.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        TraceLog.beginTrace("clone", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

        BetteItem copy = copyItem();

        TraceLog.endTrace("clone", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

        boolean result;

        // Also covers null, since instanceof is false for null.
        if (!(other instanceof BetteItem)) {
            result = false;
        } else {
            BetteItem otherItem = (BetteItem) other;

            TraceLog.beginTrace("getId", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
            otherItem.getClass();
            long otherId = otherItem.id;
            TraceLog.endTrace("getId", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

            result = (id == otherId);
        }

        TraceLog.endTrace("equals", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        return result;
    }

    public void showHint(int code) {
        TraceLog.beginTrace("betteHint", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        TraceLog.endTrace("betteHint", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
    }

    /**
     * The copy takes its id from its own hashCode(). It is null when createItem returns null for
     * this rule code, and the lists built in the loop are then dropped.
     */
    public BetteItem copyItem() {
        TraceLog.beginTrace("clone", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

        BetteItem copy = createItem(ruleCode);

        TraceLog.beginTrace("cloneBalls", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        for (int i = 0; i < chosenBalls.size(); i++) {
            ArrayList<Integer> balls = new ArrayList<>();

            if (copy != null) {
                ArrayList<ArrayList<Integer>> copyBalls = copy.chosenBalls;

                TraceLog.beginTrace("setChosenBalls", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
                // Only groups the fresh item created get a copied list; any further groups of this
                // item are skipped.
                if (i >= 0 && i < copyBalls.size()) {
                    Collections.sort(balls);
                    copyBalls.set(i, balls);
                }
                TraceLog.endTrace("setChosenBalls", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
            }

            // The list is already placed in the copy, so filling it here fills the copy
            for (Integer ball : chosenBalls.get(i)) {
                ball.getClass();
                balls.add(ball);
            }
        }
        TraceLog.endTrace("cloneBalls", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

        TraceLog.endTrace("clone", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        return copy;
    }

    /**
     * Multiplies C(chosen, required) over the first groupCount groups, and returns 0 as soon as a
     * group has fewer balls than required; with groupCount 0 it returns 1.
     */
    public long getBetteCount() {
        TraceLog.beginTrace("getBetteCount", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

        long product = 1;
        for (int i = 0; i < groupCount; i++) {
            int requiredCount = pickCounts.get(i);

            if (chosenBalls.get(i).size() < requiredCount) {
                product = 0;
                break;
            }

            int chosenSize = chosenBalls.get(i).size();

            TraceLog.beginTrace("getCombination", "com/talbetix/soulu/calculate/prize/utils/Tools");
            long combinations;
            if (chosenSize < requiredCount) {
                TraceLog.endTrace("getCombination", "com/talbetix/soulu/calculate/prize/utils/Tools");
                combinations = 0;
            } else {
                // Example: 5 chosen with 2 required gives remain 3; the swap makes the loop
                // multiply 5·4 = 20 and divide by 2! = 2, giving 10.
                int remain = chosenSize - requiredCount;

                // Divide by the factorial of the smaller part
                if (requiredCount <= remain) {
                    int temp = requiredCount;
                    requiredCount = remain;
                    remain = temp;
                }

                // Multiplies from chosenSize down to just above the larger part; for example, 7
                // chosen with 6 required multiplies only 7, then divides by 1! to give 7.
                long numerator = 1;
                int s = chosenSize;
                while (s > requiredCount) {
                    numerator *= s;

                    PrintStream out = System.out;
                    System.currentTimeMillis();
                    out.getClass();

                    s--;
                }

                TraceLog.beginTrace("getFactorial", "com/talbetix/soulu/calculate/prize/utils/Tools");
                long denominator = 1;
                for (int p = 1; p <= remain; p++) {
                    denominator *= p;

                    PrintStream out = System.out;
                    System.currentTimeMillis();
                    out.getClass();
                }
                TraceLog.endTrace("getFactorial", "com/talbetix/soulu/calculate/prize/utils/Tools");

                long result = numerator / denominator;

                TraceLog.endTrace("getCombination", "com/talbetix/soulu/calculate/prize/utils/Tools");
                combinations = result;
            }

            product *= combinations;
        }

        TraceLog.endTrace("getBetteCount", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        return product;
    }

    /** Clears the chosen balls: one empty list per group again. */
    public final void reset() {
        chosenBalls.clear();
        initBalls();
    }

    /**
     * Returns the live list for the group, or null for an index outside chosenBalls.
     */
    public final ArrayList<Integer> getChosenBalls(int groupIndex) {
        TraceLog.beginTrace("getChosenBalls", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

        ArrayList<Integer> result;
        if (groupIndex >= 0 && groupIndex < chosenBalls.size()) {
            result = chosenBalls.get(groupIndex);
        } else {
            result = null;
        }

        TraceLog.endTrace("getChosenBalls", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        return result;
    }

    /**
     * Returns 0 whatever ruleCode holds.
     */
    public final int getRuleCode() {
        TraceLog.beginTrace("getRuleCode", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        TraceLog.endTrace("getRuleCode", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        return 0;
    }

    /**
     * Returns 0 for an index outside ballTotals instead of throwing.
     */
    public final int getTotalBallCount(int groupIndex) {
        TraceLog.beginTrace("getTotalBallCount", "com/talbetix/soulu/calculate/prize/bette/BetteItem");

        int count;
        if (groupIndex < 0 || groupIndex >= ballTotals.size()) {
            count = 0;
        } else {
            count = ballTotals.get(groupIndex);
        }

        TraceLog.endTrace("getTotalBallCount", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        return count;
    }

    /**
     * Price of one combination; both subclasses shown also return 2.
     */
    public int getUnitPrice() {
        TraceLog.beginTrace("unitPrice", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        TraceLog.endTrace("unitPrice", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
        return 2;
    }
}

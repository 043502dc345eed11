/*
 * EventHub event reporting a diamond chest change: an optional name, three Double amounts and an
 * Integer count, all nullable and fixed at construction. The getters' names differ from the fields
 * they read: getTotalDiamond returns balance and getAddDiamond returns coins. getLatestDiamond
 * returns latestDiamond inside a TraceLog begin and end pair.
 */
package app.event5;

import bus.EventHub;
import app.trace.TraceLog;

import org.jetbrains.annotations.Nullable;

public final class DiamondChestChangeEvent extends EventHub.Event {

    @Nullable
    public final String name;

    @Nullable
    public final Double balance;

    @Nullable
    public final Double coins;

    @Nullable
    public final Double latestDiamond;

    @Nullable
    public final Integer count;

    public DiamondChestChangeEvent(
            @Nullable String name,
            @Nullable Double balance,
            @Nullable Double coins,
            @Nullable Double latestDiamond,
            @Nullable Integer count
    ) {
        this.name = name;
        this.balance = balance;
        this.coins = coins;
        this.latestDiamond = latestDiamond;
        this.count = count;
    }

    /** The chest's total, which the sender passes second. */
    @Nullable
    public final Double getTotalDiamond() {
        return balance;
    }

    /** The diamonds just added, which the sender passes third. */
    @Nullable
    public final Double getAddDiamond() {
        return coins;
    }

    @Nullable
    public final Double getLatestDiamond() {
        // The trace pair wraps only the field read, so the value returned equals latestDiamond
        // itself.
        TraceLog.beginTrace("getLatestDiamond", "com/talbetix/soulu/common/event/DiamondChestChangeEvent");
        TraceLog.endTrace("getLatestDiamond", "com/talbetix/soulu/common/event/DiamondChestChangeEvent");
        return latestDiamond;
    }
}

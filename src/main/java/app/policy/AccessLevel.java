/*
 * Ranks access levels and decides whether one covers another. VALUES lists twelve levels,
 * including both a strict and a non-strict level 10.
 */
package app.policy;

public final class AccessLevel {

    public static final AccessLevel ZERO  = new AccessLevel(0, false);
    public static final AccessLevel TWO   = new AccessLevel(2, false);
    public static final AccessLevel FOUR  = new AccessLevel(4, false);
    public static final AccessLevel SIX   = new AccessLevel(6, false);
    public static final AccessLevel NINE  = new AccessLevel(9, true);

    public static final AccessLevel[] VALUES = {
        ZERO,
        new AccessLevel(1, true),
        TWO,
        new AccessLevel(3, true),
        FOUR,
        new AccessLevel(5, true),
        SIX,
        new AccessLevel(7, true),
        new AccessLevel(8, false),
        NINE,
        new AccessLevel(10, false),
        new AccessLevel(10, true),
    };

    public final int     level;
    public final boolean strict;

    public AccessLevel(int level, boolean required) {
        this.level = level;
        this.strict = required;
    }

    public final boolean covers(AccessLevel other) {
        int req = other.level;
        int cur = this.level;
        // A lower level covers any higher one, e.g. TWO covers NINE since 2 < 9, while a higher
        // level never covers a lower one.
        if (cur < req) return true;
        // a strict level only covers an equal one when it is NINE
        boolean self = NINE == this;
        return (cur == req) && (!this.strict || self);
    }

}

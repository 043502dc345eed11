/*
 * Groups Android-style integer attribute identifiers into named constant arrays. Each array keeps
 * its values in ascending order, so a value's position is stable. The array references are final,
 * but their elements can still be changed by any code that can reach them.
 */
package app.attr;

/**
 * @noinspection ALL
 */
public final class AttrIds {
    /**
     * Fourteen identifiers, ascending.
     */
    public static final int[] floatAttrs = {
            2130968620,
            2130968621,
            2130968685,
            2130968686,
            2130968738,
            2130969600,
            2130969601,
            2130969683,
            2130969684,
            2130969685,
            2130969686,
            2130969687,
            2130970022,
            2130970065
    };
    /**
     * A single identifier.
     */
    public static final int[] dividerAttrs = {
            2130969536
    };
    /**
     * Six identifiers, ascending.
     */
    public static final int[] bubbleAttrs = {
            2130968665,
            2130968666,
            2130968667,
            2130968954,
            2130968955,
            2130968956
    };
    /**
     * Four identifiers, ascending.
     */
    public static final int[] tagAttrs = {
            2130968701,
            2130969535,
            2130969621,
            2130969751
    };
    /**
     * Eight identifiers, ascending.
     */
    public static final int[] badgeAttrs = {
            2130968657,
            2130968972,
            2130969365,
            2130969397,
            2130969634,
            2130969681,
            2130969836,
            2130969837
    };
}

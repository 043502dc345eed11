/*
 * Holds two fixed arrays of attribute resource ids for lookups elsewhere.
 */
package app.res;

public final class AttrIds {
    // Attribute resource ids
    public static final int[] ATTR_IDS_A = {2130969443, 2130969444};
    public static final int[] ATTR_IDS_B = {2130968988, 2130969180, 2130969536};
}

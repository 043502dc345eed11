/*
 * Exposes attrIds, a static array of four int constants.
 */
package app.ui6;

public final class ThemeAttrs {
    public static final int[] attrIds = {2130969395, 2130969950, 2130969964, 2130970080};
}

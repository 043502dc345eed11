/*
 * Holds a fixed, ordered array of five attribute ids as a constant.
 */
package app.preview;

public final class ZoomAttrs {
    public static final int[] attributeIds = {
        2130969697, 2130969698, 2130969753, 2130970063, 2130970064
    };
}

/*
 * Holds ten public static arrays of fixed int constants and has no behaviour of its own.
 */
package app.common;

public final class AttrIds {
    /**
     * The final modifier fixes only the array reference, so any caller can still write the
     * elements, and a write changes the value for every reader in the process. Each array keeps
     * its values in ascending order. Any reader that indexes by position sees later entries shift
     * if a value is inserted.
     */
    public static final int[] attrsA = {2130968634, 2130968708, 2130968709, 2130968712, 2130968714, 2130968832, 2130968841,
            2130968842, 2130968843, 2130968844, 2130969855, 2130969856, 2130970017, 2130970018};
    public static final int[] attrsB = {2130968969, 2130968970, 2130968971};
    public static final int[] attrsC = {2130968790, 2130969040, 2130969844};
    public static final int[] attrsD = {2130969664, 2130969665, 2130969666, 2130969669, 2130969670, 2130969671, 2130969672,
            2130969673};
    public static final int[] attrsE = {2130969361, 2130969362, 2130969633, 2130969658, 2130969659};
    public static final int[] attrsF = {2130969744, 2130969745, 2130969747};
    public static final int[] attrsG = {2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863,
            2130969864};
    public static final int[] attrsH = {2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895,
            2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904,
            2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969913, 2130969914,
            2130969915};
    public static final int[] attrsI = {2130968789, 2130969033, 2130969838};
    public static final int[] attrsJ = {16842996, 16842997, 2130969023, 2130969158};
}

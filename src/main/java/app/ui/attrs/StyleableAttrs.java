/*
 * Groups Android attribute resource ids into public int arrays, one per set of attributes. Each
 * array lists its ids in ascending order, and that order is the index a reader uses to find each
 * attribute. The fields are final references, but their elements are still writable by any caller.
 */
package app.ui.attrs;

public final class StyleableAttrs {

    public static final int[] attrIdsA = {2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830};

    public static final int[] attrIdsB = {2130968702, 2130968703};

    public static final int[] attrIdsC = {2130968634, 2130968708, 2130968709, 2130968712, 2130968714, 2130968832, 2130968841, 2130968842, 2130968843, 2130968844, 2130969855, 2130969856, 2130970017, 2130970018};

    public static final int[] attrIdsD = {16842948};

    public static final int[] attrIdsE = {2130969248, 2130969369};

    public static final int[] attrIdsF = {2130969150, 2130969151, 2130969152};

    public static final int[] attrIdsG = {2130968736, 2130968737, 2130969921, 2130969968};

    public static final int[] attrIdsH = {2130970117};

    public static final int[] attrIdsI = {2130968731, 2130968732, 2130968733, 2130968734, 2130969633, 2130969967};

    /**
     * Any id added to an array must keep the ascending order that every array here shares.
     */
    public static final int[] attrIdsJ = {2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116};
}

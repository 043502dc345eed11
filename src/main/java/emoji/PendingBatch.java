/*
 * Plain holder of a start, an end and an untyped item list.
 */
package emoji;

import java.util.ArrayList;

public final class PendingBatch {
    public int end;
    public ArrayList items;
    public int start;
}

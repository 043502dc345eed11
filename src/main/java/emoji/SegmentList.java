/*
 * Plain holder of an Emoji list and a start and end index.
 */
package emoji;

import java.util.List;

public final class SegmentList {
    public List<Emoji> items;
    public int startIndex;
    public int endIndex;
}

/*
 * Holds agreement items and a count in final fields, normalized so items is never null and count
 * is never negative.
 */
package com.megvii.deviceinfo;

import java.util.Collections;
import java.util.List;

public class FrameResults {
    public final List<AgreementData> items;
    public final int count;

    public FrameResults(List<AgreementData> items, int count) {
        this.items = items != null ? items : Collections.emptyList();
        // Negative counts clamp to zero, so -3 becomes 0, and count is not checked against the
        // size of items.
        this.count = Math.max(0, count);
    }

    public static FrameResults empty() {
        return new FrameResults(Collections.emptyList(), 0);
    }

    public List<AgreementData> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }
}

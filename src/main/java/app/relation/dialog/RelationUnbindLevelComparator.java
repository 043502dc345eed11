/*
 * Orders RewardItem objects by level from highest to lowest, since the second argument's level is
 * compared against the first's.
 */
package app.relation.dialog;

import com.talbetix.soulu.common.data.relation.RewardItem;

import app.trace.TraceLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class RelationUnbindLevelComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        TraceLog.beginTrace("compare", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment$bindViews$$inlined$sortedByDescending$1");
        // Example: first at level 2 and second at level 5 give compare(5, 2) = 1, so 5 sorts
        // first; both items must be RewardItem with non-null levels.
        Integer level = ((RewardItem) second).getLevel();
        Integer level2 = ((RewardItem) first).getLevel();
        int compare = Intrinsics.compare(level, level2);
        TraceLog.endTrace("compare", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment$bindViews$$inlined$sortedByDescending$1");
        return compare;
    }


}

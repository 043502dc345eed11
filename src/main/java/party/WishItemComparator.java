/*
 * Orders wish items by position number, ascending.
 */
package party;

import com.talbetix.soulu.common.data.PartyWishItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class WishItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // compareValues puts a null position before any non-null one, and an argument that is not
        // a PartyWishItem fails at the cast.
        return ComparisonsKt.compareValues(
                ((PartyWishItem) o1).getPositionNo(),
                ((PartyWishItem) o2).getPositionNo());
    }
}

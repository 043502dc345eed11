/*
 * Orders seat entities by the time stored for their user id in the fragment's timestamps map,
 * earliest first.
 */
package app.lantaren.listeners;

import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment;
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SeatComparator<T> implements Comparator {

    private final LiveSeatListFragment fragment;

    public SeatComparator(LiveSeatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object o1, Object o2) {
        LantaRenSeatEntity seat1 = (LantaRenSeatEntity) o1;

        Long time1 = fragment.timestamps.get(seat1.getUserId());
        // A user with no timestamp counts as 0 and sorts first; for example A at 1500 and B
        // missing puts B before A.
        long t1 = time1 != null ? time1 : 0L;

        LantaRenSeatEntity seat2 = (LantaRenSeatEntity) o2;

        Long time2 = fragment.timestamps.get(seat2.getUserId());
        long t2 = time2 != null ? time2 : 0L;

        return ComparisonsKt.compareValues(t1, t2);
    }


}

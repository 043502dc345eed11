package app.valrilor.queue;

import com.talbetix.soulu.common.data.custommsg.ValriLorModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders ValriLorModel items by timestamp, oldest first; any other element type throws on cast.
 */
public final class ValriLorTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ValriLorModel) t).getTimeStamp(), ((ValriLorModel) t2).getTimeStamp());
    }
}

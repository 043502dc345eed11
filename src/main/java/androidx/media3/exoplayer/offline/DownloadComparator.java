/*
 * Orders Download objects by start time, delegating the comparison to
 * DownloadManager.InternalHandler.compareStartTimes.
 */
package androidx.media3.exoplayer.offline;

import java.util.Comparator;

public final class DownloadComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return DownloadManager.InternalHandler.compareStartTimes((Download) obj, (Download) obj2);
    }
}

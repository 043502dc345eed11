/*
 * Turns a report mode into messages for the CacheHandler and returns at once; all caching and
 * uploading happens on the handler's thread and in the uploader pool. Mode 0 uploads only the
 * given events, mode 1 also starts draining stored files, mode 2 writes events and RAM batches to
 * disk, and mode 3 writes them and then starts draining. A mode outside 0 to 3 sends nothing.
 */
package reporter;

import android.os.HandlerThread;
import android.os.Message;

import com.netease.caipiao.dcsdk.Sprite;
import com.netease.caipiao.dcsdk.utils.ConnectivityMonitor;

import java.util.List;

import logging.Objects2;

public final class ReportDispatcher {

    static final int REPORT_MODE_ONLY_RAM = 0;
    static final int REPORT_MODE_WITH_ROM = 1;
    static final int REPORT_MODE_CACHE = 2;
    static final int REPORT_MODE_CACHE_AND_REPORT = 3;

    /**
     * report dereferences handler with no check, so handler must be assigned before the first
     * call.
     */
    public HandlerThread thread;
    public CacheHandler handler;

    public final void report(int mode, List events) {
        // Once reporting is stopped, events passed in are neither sent nor cached.
        if (Sprite.getInstance().isStoped()) return;

        // without connectivity the events only go to the cache
        if (!ConnectivityMonitor.connected)
            mode = REPORT_MODE_CACHE;

        switch (mode) {
            case REPORT_MODE_ONLY_RAM:
                Objects2.debug("reporter: REPORT_MODE_ONLY_RAM");
                if (events != null && events.size() > 0) {
                    Message msg = handler.obtainMessage();
                    msg.what = CacheHandler.REPORT_EVENTS;
                    msg.obj = events;
                    handler.sendMessage(msg);
                }
                break;

            case REPORT_MODE_WITH_ROM:
                Objects2.debug("reporter: REPORT_MODE_WITH_ROM");
                if (events != null && events.size() > 0) {
                    Message msg2 = handler.obtainMessage();
                    msg2.what = CacheHandler.REPORT_EVENTS;
                    msg2.obj = events;
                    handler.sendMessage(msg2);
                }
                // This message is sent even with no new events, so stored files are still drained.
                Message msg3 = handler.obtainMessage();
                msg3.what = CacheHandler.REPORT_ROM_CACHE;
                handler.sendMessage(msg3);
                break;

            case REPORT_MODE_CACHE:
                Objects2.debug("reporter: REPORT_MODE_CACHE");
                // events may be null or empty; the handler then only writes the RAM batches.
                Message msg5 = handler.obtainMessage();
                msg5.what = CacheHandler.DUMP_RAM_CACHE;
                msg5.obj = events;
                handler.sendMessage(msg5);
                break;

            case REPORT_MODE_CACHE_AND_REPORT:
                Objects2.debug("reporter: REPORT_MODE_CACHE_AND_REPORT");
                Message msg6 = handler.obtainMessage();
                msg6.what = CacheHandler.DUMP_RAM_CACHE;
                msg6.obj = events;
                handler.sendMessage(msg6);

                // The dump is queued first. Batches just dumped remain RAM keys and are skipped,
                // so the drain starts with the new events file or an older file.
                Message msg7 = handler.obtainMessage();
                msg7.what = CacheHandler.REPORT_ROM_CACHE;
                handler.sendMessage(msg7);
                break;
        }
    }
}

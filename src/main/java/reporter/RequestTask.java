package reporter;

import android.os.Handler;
import android.os.Message;

import bundle.GameBundleListener;

import measurement.MeasurementCore;
import measurement.SessionInfo;
import measurement.SessionTracker;
import measurement.TaskExecutor;

import logging.Objects2;

/**
 * Runs one of two jobs chosen by mode: 0 uploads a batch, and any other value finishes a session.
 */
public final class RequestTask implements Runnable {

    /**
     * With mode 0, object is an EventUploader, object2 the batch bytes and datum the request id;
     * otherwise they are a SessionTracker, a SessionInfo and a value passed to record.
     */
    public final int mode;
    public final Object object;
    public final Object object2;
    public final long datum;

    public RequestTask(Object object, Object object2, long datum, int mode) {
        this.mode = mode;
        this.object = object;
        this.object2 = object2;
        this.datum = datum;
    }

    @Override
    public final void run() {
        SessionTracker task;
        byte[] data;
        EventUploader uploader;
        long requestId;
        switch (mode) {
            case 0:
                uploader = (EventUploader) object;
                data = (byte[]) object2;
                ReportDispatcher dispatcher = uploader.dispatcher;
                final int status = EventUploader.upload(data);
                requestId = (long) datum;
                final int result = status;
                // Only HTTP 200 counts as success; any other code, or -1 from a failed call, keeps
                // the batch by writing it to disk.
                if (200 == result) {
                    Objects2.debug("request: success(%d)", (long) datum);
                    Handler handler = dispatcher.handler;
                    Message msg = handler.obtainMessage();
                    msg.what = CacheHandler.CLEAR_CACHE_BY_ID;
                    msg.obj = requestId;
                    handler.sendMessage(msg);
                } else {
                    Objects2.debug("request: failed(%d)", (long) datum);
                    Handler handler = dispatcher.handler;
                    Message msg = handler.obtainMessage();
                    msg.what = CacheHandler.CACHE_ROM_BY_ID;
                    msg.obj = requestId;
                    handler.sendMessage(msg);
                }
                break;
            default:
                task = (SessionTracker) object;
                SessionInfo info = (SessionInfo) object2;
                requestId = datum;
                task.record(info, false, requestId);
                // Clears the current session after recording it and before the executor's steps
                // and the new listener are posted.
                task.current = null;
                TaskExecutor executor = ((MeasurementCore)
                                task.core).getExecutor();
                executor.prepare();
                executor.verify();
                executor.post(new GameBundleListener(executor, null, 3));
                break;
        }
    }
}

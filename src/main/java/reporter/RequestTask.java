package reporter;

import android.os.Handler;
import android.os.Message;

import logging.Objects2;

/**
 * Runs the job chosen by mode: 0 uploads a batch. (The merged class's other kind, a Google measurement
 * session step, is made by nothing in the app and was left out.)
 */
public final class RequestTask implements Runnable {

    /**
     * With mode 0, object is an EventUploader, object2 the batch bytes and datum the request id.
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
        byte[] data;
        EventUploader uploader;
        long requestId;
        switch (mode) {
            case 0:
                uploader = (EventUploader) object;
                data = (byte[]) object2;
                ReportDispatcher dispatcher = uploader.dispatcher;
                final int status = EventUploader.upload(data);
                requestId = datum;
                // Only HTTP 200 counts as success; any other code, or -1 from a failed call, keeps
                // the batch by writing it to disk.
                if (200 == status) {
                    Objects2.debug("request: success(%d)", datum);
                    Handler handler = dispatcher.handler;
                    Message msg = handler.obtainMessage();
                    msg.what = CacheHandler.CLEAR_CACHE_BY_ID;
                    msg.obj = requestId;
                    handler.sendMessage(msg);
                } else {
                    Objects2.debug("request: failed(%d)", datum);
                    Handler handler = dispatcher.handler;
                    Message msg = handler.obtainMessage();
                    msg.what = CacheHandler.CACHE_ROM_BY_ID;
                    msg.obj = requestId;
                    handler.sendMessage(msg);
                }
                break;
        }
    }
}

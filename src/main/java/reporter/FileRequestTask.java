/*
 * Upload task for a batch that was loaded from a cache file. On status 200 it asks the handler to
 * delete the file and RAM copy, then to start the next file, so the stored files drain one upload
 * at a time. On any other status it sends CACHE_ROM_BY_ID. Since the file already exists, that
 * message only frees the RAM entry, which lets the file be tried again later.
 */
package reporter;

import android.os.Handler;
import android.os.Message;

import logging.Objects2;

public final class FileRequestTask implements Runnable {

    public final EventUploader uploader;
    public final byte[] data;
    public final long requestId;

    public FileRequestTask(EventUploader uploader, byte[] data, long requestId) {
        this.uploader = uploader;
        this.data = data;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        ReportDispatcher dispatcher = uploader.dispatcher;
        final int status = EventUploader.upload(data);
        long requestId = this.requestId;
        if (200 == status) {
            Objects2.debug("request: file success(%d)", requestId);
            Handler handler = dispatcher.handler;
            Message msg = handler.obtainMessage();
            msg.what = CacheHandler.CLEAR_CACHE_BY_ID;
            msg.obj = requestId;
            handler.sendMessage(msg);
            // continue with the next cached file
            msg = handler.obtainMessage();
            msg.what = CacheHandler.REPORT_ROM_CACHE;
            handler.sendMessage(msg);
        } else {
            Objects2.debug("request: file failed(%d)", requestId);
            Handler handler = dispatcher.handler;
            Message msg = handler.obtainMessage();
            msg.what = CacheHandler.CACHE_ROM_BY_ID;
            msg.obj = requestId;
            handler.sendMessage(msg);
        }
    }
}

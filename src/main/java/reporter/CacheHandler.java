/*
 * Handler that keeps serialized event batches in a RAM map keyed by a request id and mirrors them
 * to files named after that id in the private "dc" directory. REPORT_EVENTS serializes a batch,
 * stores it in RAM and hands it to the uploader pool; the upload task then sends back
 * CLEAR_CACHE_BY_ID on success or CACHE_ROM_BY_ID on failure. REPORT_ROM_CACHE picks one stored
 * file whose id is not already in RAM, loads it into RAM and uploads it. DUMP_RAM_CACHE writes new
 * events and every RAM batch to disk without removing them from RAM. Because handleMessage runs on
 * the looper's thread, the RAM map and the files are changed there one message at a time.
 */
package reporter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.collection.LongSparseArray;

import com.netease.caipiao.dcsdk.event.Event;
import com.netease.caipiao.dcsdk.event.ProtoEvent;
import com.netease.caipiao.dcsdk.event.business.UserOptionalEvent;
import com.netease.caipiao.dcsdk.event.EventBus2;
import com.netease.caipiao.dcsdk.utils.TimeUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import diagnose.CacheDiagnostics;
import logging.Objects2;

public final class CacheHandler extends Handler {

    /**
     * Message codes shared with ReportDispatcher, RequestTask and FileRequestTask. The values only
     * need to be distinct within this handler.
     */
    static final int CLEAR_CACHE_BY_ID = 0;
    static final int CACHE_ROM_BY_ID = 1;
    static final int REPORT_EVENTS = 2;
    static final int REPORT_ROM_CACHE = 3;
    static final int DUMP_RAM_CACHE = 4;

    public final EventUploader uploader;
    public final File cacheDir;
    public final String cachePath;

    /**
     * An entry means the batch with that id is being uploaded or waits for the result.
     * REPORT_ROM_CACHE skips files whose id is a key here, so a batch is not sent twice at once.
     */
    public final LongSparseArray<byte[]> ramCache = new LongSparseArray<>();

    public CacheHandler(Looper looper, Context context,
                        ReportDispatcher dispatcher) {
        super(looper);
        uploader = new EventUploader(dispatcher);
        // getDir creates the directory if needed. The separator at the end of cachePath lets
        // cachePath + id form the path of a batch file directly.
        cacheDir = context.getDir("dc", Context.MODE_PRIVATE);
        cachePath = cacheDir.getAbsolutePath() + File.separator;
    }

    @Override
    public final void handleMessage(Message msg) {
        byte[] data = null;
        int len = 0;
        long requestId;
        switch (msg.what) {
            case CLEAR_CACHE_BY_ID:
                // obj carries the request id as a boxed Long, and the cast unboxes it.
                requestId = (long) msg.obj;
                Objects2.debug("handler: CLEAR_CACHE_BY_ID(%d)", requestId);
                ramCache.remove(requestId);
                // The result of delete is ignored, so clearing an id that was only held in RAM
                // still works.
                new File(cachePath + requestId).delete();
                break;

            case CACHE_ROM_BY_ID:
                requestId = (long) msg.obj;
                Objects2.debug("handler: CACHE_ROM_BY_ID(%d)", requestId);
                // data is null if the id was already cleared, and saveToDisk then does nothing.
                data = ramCache.get(requestId);
                saveToDisk(requestId, data, true);
                break;

            case REPORT_EVENTS:
                List events = (List) msg.obj;
                if (events != null && events.size() > 0) {
                    // The nanoTime value is both the RAM key and, if the upload fails, the file
                    // name.
                    requestId = System.nanoTime();
                    Objects2.debug("handler: REPORT_EVENTS(%d:%d events)", requestId, events.size());
                    data = serializeEvents(events);
                    ramCache.put(requestId, data);
                    // The pool hands the task straight to a thread or discards it. A discarded
                    // batch stays only in ramCache until a DUMP_RAM_CACHE writes it out.
                    uploader.executor.submit(new RequestTask(uploader, data, requestId, 0));
                }
                break;

            case REPORT_ROM_CACHE:
                if (cacheDir != null) {
                    File[] files = cacheDir.listFiles();
                    if (files != null && files.length > 0) {
                        // first cached file that is not being uploaded from ram
                        File cacheFile = null;
                        for (int i = 0; i < files.length; ++i) {
                            // File names are request ids, so each name is parsed back into the key
                            // used by ramCache.
                            requestId = Long.valueOf(files[i].getName());
                            if (ramCache.indexOfKey(requestId) < 0) {
                                cacheFile = files[i];
                                break;
                            }
                        }
                        if (cacheFile != null) {
                            requestId = Long.valueOf(cacheFile.getName());
                            Objects2.debug("handler: REPORT_ROM_CACHE(%d)", requestId);
                            // The file length is narrowed to int to size the read buffer. An empty
                            // file skips the read and leaves data null.
                            len = (int) cacheFile.length();
                            if (len > 0) {
                                data = new byte[len];
                                try {
                                    BufferedInputStream fis = new BufferedInputStream(
                                            new FileInputStream(cacheFile));
                                    fis.read(data, 0, len);
                                    fis.close();
                                } catch (IOException ie) {
                                    // On a read failure the batch is dropped to null, and a
                                    // diagnostic event carrying the expected length is posted on
                                    // the event bus.
                                    data = null;
                                    com.netease.caipiao.dcsdk.event.Event userEvent =
                                            new UserOptionalEvent();
                                    userEvent.setEventName("DataDiagnose");
                                    userEvent.setTime(TimeUtils.currentTimeMillis());
                                    ArrayList<com.netease.caipiao.dcsdk.event.ProtoEvent.MapItem> info =
                                            new ArrayList<>();
                                    info.add(com.netease.caipiao.dcsdk.event.ProtoEvent.MapItem
                                            .newBuilder().setKey("readSdCacheFailed")
                                            .setValue(String.valueOf(len)).build());
                                    userEvent.setInfo(info);
                                    EventBus2.getInstance().post(userEvent);
                                }
                            }
                            // Putting the id in RAM marks the file as in flight, so the next
                            // REPORT_ROM_CACHE picks a different file.
                            ramCache.put(requestId, data);
                            uploader.executor.submit(new FileRequestTask(uploader, data, requestId));
                        }
                    }
                }
                break;

            case DUMP_RAM_CACHE:
                byte[] byteArray;
                events = (List) msg.obj;
                // events may be null or empty, and then only the RAM batches are written.
                if (events != null && events.size() > 0) {
                    byteArray = serializeEvents(events);
                    // The new events get a fresh nanoTime id, so they get a file of their own that
                    // no RAM entry shares.
                    saveToDisk(System.nanoTime(), byteArray, false);
                }

                // needRemoveCache is false here, so the batches stay in RAM. Upload callbacks that
                // arrive later can still clear or cache them by id.
                len = ramCache.size();
                if (len > 0) {
                    for (int i = 0; i < len; ++i) {
                        requestId = ramCache.keyAt(i);
                        byteArray = ramCache.get(requestId);
                        saveToDisk(requestId, byteArray, false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Concatenates each event's toByteArray output in list order and skips null results. Example:
     * events of 3 and 5 bytes give an 8-byte buffer, with the second event starting at offset 3.
     * The method returns null for an empty list or when no bytes were produced. Every element must
     * be an Event.
     */
    public static byte[] serializeEvents(List events) {
        int size = events.size();
        int len = 0;
        byte[] buf = null;
        if (size <= 0) return buf;

        ArrayList<byte[]> cacheList = new ArrayList<>(size);
        for (Object object : events) {
            Event e = (Event) object;
            byte[] tmp = e.toByteArray();
            if (tmp != null) {
                cacheList.add(tmp);
                len += tmp.length;
            }
        }

        if (len > 0) {
            buf = new byte[len];
            size = cacheList.size();
            for (int i = 0, offset = 0; i < size; ++i) {
                Object o = cacheList.get(i);
                if (o != null) {
                    byte[] t = (byte[]) o;
                    System.arraycopy(t, 0, buf, offset, t.length);
                    offset += t.length;
                }
            }
        }
        return buf;
    }

    /**
     * Writes a batch to the file named by its id. It does nothing for null or empty data, and it
     * never overwrites a file that already exists. With needRemoveCache set, the RAM entry is
     * dropped only once the bytes are on disk: either the file existed already or the write
     * succeeded.
     */
    public final void saveToDisk(long requestId, byte[] data, boolean needRemoveCache) {
        if (data != null && data.length > 0) {
            Objects2.debug("handler: DUMP_RAM_CACHE (%d)", requestId);
            File file = new File(cachePath + requestId);
            if (file.exists()) {
                // An existing file already holds this batch. A failed retry of a file upload
                // therefore only frees the RAM entry, which lets the file be picked again later.
                if (needRemoveCache)
                    ramCache.remove(requestId);
            } else {
                // When more than 300 files exist, one file is deleted before the write. For
                // example, with 301 files, one is removed and the new one is added, leaving 301.
                if (cacheDir != null && cacheDir.listFiles() != null
                        && cacheDir.listFiles().length > 300) {
                    // store 300 files at max on rom
                    File[] files = cacheDir.listFiles();
                    File minFile = null;
                    for (int i = 0; i < files.length; ++i) {
                        // Keeps the file whose name is smallest by String.compareTo as the one to
                        // delete.
                        minFile = (minFile == null ? files[i]
                                : (minFile.getName().compareTo(files[i].getName()) > 0 ?
                                files[i] : minFile));
                    }
                    if (minFile != null) {
                        minFile.delete();
                    }
                }
                try {
                    FileOutputStream fos = new FileOutputStream(cachePath + requestId);
                    fos.write(data);
                    fos.close();
                    // The RAM entry is removed only after a successful write. On failure the batch
                    // stays in RAM, and only the failure size is reported.
                    if (needRemoveCache)
                        ramCache.remove(requestId);
                } catch (FileNotFoundException e) {
                    CacheDiagnostics.reportWriteFailed(data.length);
                } catch (IOException e) {
                    CacheDiagnostics.reportWriteFailed(data.length);
                }
            }
        }
    }
}

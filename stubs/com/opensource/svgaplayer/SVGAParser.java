// Stand-in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer: files are read for their
// size, frame count and frame rate, and playback steps through the frames on a timer with the
// callbacks, but nothing is drawn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads animations from assets, files or streams on a worker thread and reports each result on
 * the main thread. The obfuscated members (ו, א, ב, ג, ד, ז, ח, ט) are the names the app's code
 * calls this parser's members by.
 */
public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The shared parser. */
    public static final u5d1_2 ו = new u5d1_2(null);

    /** Application context, set by init. */
    public Context א;
    /** Requested frame width (0 = the animation's own). */
    public int ב;
    /** Requested frame height (0 = the animation's own). */
    public int ג;

    public SVGAParser(Context context) {
        this.א = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return ו;
    }

    public void init(Context context) {
        this.א = context.getApplicationContext();
    }

    /** Same as init. */
    public void ו(Context context) {
        init(context);
    }

    /** Logs when the parser is used before init. */
    public void ז() {
        if (א == null) {
            Log.e(TAG, "SVGAParser is not initialized: call init(context) first");
        }
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        ז();
        final Context context = א;
        if (context == null) {
            return;
        }
        WORKER.execute(() -> {
            try {
                InputStream in = context.getAssets().open(name);
                decode(in, callback, name);
            } catch (Exception e) {
                ט(e, callback, name);
            }
        });
    }

    /** Same as decodeFromAssets. */
    public void א(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback);
    }

    /** Same as decodeFromAssets. */
    public void parse(String assetsName, ParseCompletion callback) {
        decodeFromAssets(assetsName, callback);
    }

    public void decodeFromInputStream(final InputStream inputStream, String cacheKey, final ParseCompletion callback,
                                      final boolean closeInputStream) {
        ד(inputStream, cacheKey, callback, closeInputStream, null);
    }

    /** Decodes the stream on the worker thread; alias names the source in the log. */
    public void ד(final InputStream inputStream, String cacheKey, final ParseCompletion callback,
                  final boolean closeInputStream, final String alias) {
        WORKER.execute(() -> {
            try {
                if (closeInputStream) {
                    decode(inputStream, callback, alias);
                } else {
                    ח(new SVGAVideoEntity(readAll(inputStream)), callback, alias);
                }
            } catch (Exception e) {
                ט(e, callback, alias);
            }
        });
    }

    /** Decodes a file (a cached download of url) with the parser's settings. */
    public static void ג(SVGAParser parser, final File file, String url, final ParseCompletion callback, final String alias) {
        WORKER.execute(() -> {
            try {
                parser.decode(new FileInputStream(file), callback, alias);
            } catch (Exception e) {
                ט(e, callback, alias);
            }
        });
    }

    /** Reports a parsed animation on the main thread. */
    public static void ח(final SVGAVideoEntity videoItem, final ParseCompletion callback, String alias) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.onComplete(videoItem);
            }
        });
    }

    /** Reports a failed parse on the main thread. */
    public static void ט(Exception e, final ParseCompletion callback, String alias) {
        Log.e(TAG, "parse failed: " + alias, e);
        MAIN.post(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }

    private void decode(InputStream in, ParseCompletion callback, String alias) {
        try (InputStream stream = in) {
            ח(new SVGAVideoEntity(readAll(stream)), callback, alias);
        } catch (Exception e) {
            ט(e, callback, alias);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** The parse completion under its obfuscated name. */
    public interface u5d1_3 extends ParseCompletion {
    }
}

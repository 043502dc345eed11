/*
 * Reads a zip stream entry by entry and loads image entries into a bitmap cache keyed by file name
 * without extension. Only non-directory entries whose last path segment starts with "[" are
 * decoded, each as RGB_565 straight from the stream positioned at that entry, then scaled to 70%
 * before caching.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import app.trace.TraceLog;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipImageParser {
    public static void parseZipImages(LruCache<String, Bitmap> lruCache, ZipInputStream zipInputStream) throws IOException {
        TraceLog.beginTrace("parseZipImages", "com/talbetix/soulu/common/utils/ZipUtils");
        ZipEntry nextEntry = zipInputStream.getNextEntry();
        while (nextEntry != null) {
            if (!nextEntry.isDirectory()) {
                String name = nextEntry.getName();
                Log.e("######", "---->zePicName.getName(): " + name + "-------");
                if (!TextUtils.isEmpty(name)) {
                    // Names with no slash are skipped, so entries at the zip root are never
                    // loaded; e.g. "faces/[smile].png" gives fileName "[smile].png".
                    int slashIndex = name.lastIndexOf("/");
                    if (slashIndex != -1) {
                        String fileName = name.substring(slashIndex + 1);
                        if (!TextUtils.isEmpty(fileName) && fileName.startsWith("[")) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            // decodeStream reads only the current entry's data; the getNextEntry
                            // call at the loop's end then moves on.
                            Bitmap bitmap = BitmapFactory.decodeStream(zipInputStream, null, options);
                            if (bitmap != null) {
                                Matrix matrix = new Matrix();
                                // Scaling by 0.7 with filtering turns, e.g., a 100x60 image into
                                // 70x42.
                                matrix.setScale(0.7f, 0.7f);
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            }
                            int dotIndex = fileName.lastIndexOf(".");
                            if (dotIndex != -1) {
                                // Text before the last dot is the cache key, e.g. "[smile].png"
                                // becomes "[smile]"; names without a dot are not cached.
                                String realFileName = fileName.substring(0, dotIndex);
                                if (!TextUtils.isEmpty(realFileName) && bitmap != null) {
                                    lruCache.put(realFileName, bitmap);
                                    // Size is logged in KiB from the allocation byte count; at two
                                    // bytes per RGB_565 pixel a 70x42 bitmap logs about 5.7k.
                                    Log.e("######", " realFileName=" + realFileName + " width=" + bitmap.getWidth() + " height=" + bitmap.getHeight() + " size=" + (bitmap.getAllocationByteCount() / 1024.0f) + "k");
                                }
                            }
                        }
                    }
                }
            }
            nextEntry = zipInputStream.getNextEntry();
        }
        TraceLog.endTrace("parseZipImages", "com/talbetix/soulu/common/utils/ZipUtils");
    }
}

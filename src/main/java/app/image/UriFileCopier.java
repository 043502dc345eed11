/*
 * Copies what a Uri points to into a file in the app cache directory, named after the Uri's
 * display name. It also reads a file name or a MediaStore data path back from a Uri.
 * copyUriToCache relies on getFileName for the target name; queryDataPath stands alone.
 */
package app.image;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UriFileCopier {
    /**
     * 使用 Uri (content://, file:// 或 android.resource://) 参数，将内容复制到应用程序缓存目录中的 File 并返回，部分失败情况下返回 null。
     *
     * @param context 应用程序的上下文。
     * @param uri     生成的 File 的 Uri（content://、file:// 或 android.resource://）。
     *
     * @return 一个 File 或 null。
     * @throws IOException 关闭流时出错。
     */
    @Nullable
    public static File copyUriToCache(Context context, Uri uri) throws IOException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        File resultFile = null;
        boolean copying = false;

        try {
            File dir = context.getCacheDir();
            inputStream = context.getContentResolver().openInputStream(uri);

            // A null name makes new File throw below, and the catch turns that into a null result.
            String fileName = getFileName(context, uri);
            // 只保留最后一段文件名，防止路径穿越
            fileName = new File(fileName).getName();
            int dotIndex = fileName.lastIndexOf(".");
            String prefix;
            String suffix;
            if (dotIndex != -1) {
                prefix = fileName.substring(0, dotIndex);
                suffix = fileName.substring(dotIndex);
            } else {
                suffix = "";
                prefix = fileName;
            }
            // Appending the current milliseconds keeps the prefix at least three characters long,
            // as createTempFile requires. This holds even for a name starting with a dot: .nomedia
            // splits into an empty prefix and the suffix .nomedia.
            File tempFile = File.createTempFile(prefix + System.currentTimeMillis(), suffix);

            // 重命名过程中出错时返回临时文件
            resultFile = tempFile;
            String fileCachePath = dir.getAbsolutePath();

            // An existing cache file with the same name is deleted and replaced, so two Uris with
            // the same display name share one file and the later copy wins.
            File cacheFile = new File(fileCachePath, fileName);
            if (!cacheFile.equals(tempFile)) {
                if (cacheFile.exists()) {
                    cacheFile.delete();
                }

                tempFile.renameTo(cacheFile);
            }
            resultFile = cacheFile;
            // From here on, a failure deletes the cache file and returns null. A failure earlier
            // returns whatever resultFile held, either null or the temp file.
            copying = true;

            resultFile.deleteOnExit();
            outputStream = new FileOutputStream(resultFile);

            // A null input stream still leaves an empty file in place.
            if (inputStream != null) {
                byte[] buffer = new byte[4 * 1024];
                int bytesRead;
                while (-1 != (bytesRead = inputStream.read(buffer))) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (copying) {
                resultFile.delete();
                resultFile = null;
            }
        } finally {
            // A failure while closing is not caught and reaches the caller as the declared
            // IOException.
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }

        return resultFile;
    }

    public static String queryDataPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] dataProjection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, dataProjection, selection, selectionArgs, null);
            // Returns the first row's DATA column. No row, a null cursor or any exception gives
            // null, and the cursor is closed in every case.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(dataProjection[0]);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    public static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only content Uris are queried for DISPLAY_NAME. A query error is swallowed, and the name
        // falls back to the path.
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int i = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    name = cursor.getString(i);
                }
            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (name == null) {
            name = uri.getPath();
            if (name != null) {
                // Keeps the last path segment, for example b.png from /sdcard/a/b.png. A Uri
                // without a path returns null.
                int cut = name.lastIndexOf(File.separator);
                if (cut != -1) {
                    name = name.substring(cut + 1);
                }
            }
        }

        return name;
    }

}

/*
 * Copies the content behind a Uri into a file in the app cache directory and returns that file.
 * The name comes from the provider's display name for content Uris, or else from the last path
 * segment. A name that would resolve outside the cache directory is refused with an IOException,
 * and the content is streamed into the file in fixed-size chunks.
 */
package app.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UriFileHelper {
    public static File copyUriToFile(Context context, Uri uri) throws IOException {
        String fileName = null;
        File cacheDir = context.getCacheDir();
        // The stream is opened before the name is worked out, which is why the rejection path
        // below closes it.
        InputStream inputStream = context.getContentResolver().openInputStream(uri);

        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // The display name is the provider's own file name; it is preferred over
                        // the Uri path.
                        fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }
        }

        // Without a display name the last path segment is used as the file name
        if (fileName == null) {
            fileName = uri.getPath();
            int separatorIndex = fileName.lastIndexOf(File.separator);
            if (separatorIndex != -1) {
                fileName = fileName.substring(separatorIndex + 1);
            }
        }

        String baseName = fileName;
        // The name is split at its last dot, so "photo.jpg" gives "photo" and ".jpg"; without a
        // dot the extension is empty.
        int dotIndex = baseName.lastIndexOf(".");
        String extension = "";
        if (dotIndex != -1) {
            String stem = baseName.substring(0, dotIndex);
            extension = baseName.substring(dotIndex);
            baseName = stem;
        }
        File file = new File(cacheDir.getAbsolutePath(), fileName);
        // Canonical paths resolve ".." parts. Appending the separator also refuses an empty name,
        // which resolves to the cache directory itself, and any sibling directory whose name
        // merely begins with the cache directory's name.
        if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw new IOException("Invalid file name: " + fileName);
        }
        // A temporary file with a timestamped prefix is created and renamed onto the target,
        // replacing any existing file of that name.
        File tempFile = File.createTempFile(baseName + System.currentTimeMillis(), extension);

        if (!file.equals(tempFile)) {
            if (file.exists()) {
                file.delete();
            }
            tempFile.renameTo(file);
        }

        // The copy is only marked for deletion when the VM exits.
        file.deleteOnExit();

        FileOutputStream fileOutputStream = new FileOutputStream(file);
        // Data is copied in 4096-byte chunks; without a stream the file is left empty.
        if (inputStream != null) {
            byte[] buf = new byte[4096];
            int count;
            while ((count = inputStream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, count);
            }
            inputStream.close();
        }
        fileOutputStream.close();
        return file;
    }
}

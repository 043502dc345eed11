package app.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the content behind a Uri into the app cache directory and returns that file.
 */
public final class UriFileHelper {
    public static File copyUriToFile(Context context, Uri uri) throws IOException {
        String string = null;
        File cacheDir = context.getCacheDir();
        // The stream is opened before the name checks, so the invalid-name path has to close it.
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);

        if ("content".equals(uri.getScheme())) {
            Cursor cursorQuery = context.getContentResolver().query(uri, null, null, null, null);
            if (cursorQuery != null) {
                try {
                    if (cursorQuery.moveToFirst()) {
                        // "_display_name" is the provider's own file name; it is preferred over
                        // the Uri path.
                        string = cursorQuery.getString(cursorQuery.getColumnIndex("_display_name"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursorQuery.close();
                }
            }
        }

        // Without a display name the last path segment is used as the file name
        if (string == null) {
            string = uri.getPath();
            int iLastIndexOf = string.lastIndexOf(File.separator);
            if (iLastIndexOf != -1) {
                string = string.substring(iLastIndexOf + 1);
            }
        }

        String string2 = string;
        // Splits "photo.jpg" into "photo" and ".jpg" for the temporary file's prefix and suffix.
        int iLastIndexOf2 = string2.lastIndexOf(".");
        String str = "";
        if (iLastIndexOf2 != -1) {
            String strSubstring = string2.substring(0, iLastIndexOf2);
            str = string2.substring(iLastIndexOf2);
            string2 = strSubstring;
        }
        File file = new File(cacheDir.getAbsolutePath(), string);
        // Rejects names that resolve outside the cache directory, such as ones containing "../".
        if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
            if (openInputStream != null) {
                openInputStream.close();
            }
            throw new IOException("Invalid file name: " + string);
        }
        // The temp file lands in the default temporary directory and is renamed onto the target;
        // its result is not checked.
        File tempFile = File.createTempFile(string2 + System.currentTimeMillis(), str);

        if (!file.equals(tempFile)) {
            if (file.exists()) {
                file.delete();
            }
            tempFile.renameTo(file);
        }

        file.deleteOnExit();

        // Opening the stream truncates or creates the target, whether or not the rename succeeded.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        if (openInputStream != null) {
            byte[] buf = new byte[4096];
            int i;
            while ((i = openInputStream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, i);
            }
            openInputStream.close();
        }
        fileOutputStream.close();
        return file;
    }
}

// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** One photo or video. */
public class Item {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    /** File path. */
    public final String פ;
    /** Duration in ms (videos). */
    public final long ף;

    public Item(long id, String mimeType, long size, String path, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.פ = path;
        this.ף = duration;
        Uri base = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : isImage() ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external");
        this.uri = ContentUris.withAppendedId(base, id);
    }

    /** Reads the row the cursor is on (MediaStore.Files columns). */
    public static Item valueOf(Cursor cursor) {
        int durationIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
        return new Item(
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)),
                durationIndex >= 0 ? cursor.getLong(durationIndex) : 0L);
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}

// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.internal.entity;

import android.database.Cursor;
import android.net.Uri;

/** A folder of media: its id, name, cover and number of items. */
public class Album {
    /** Id of the album that holds everything. */
    public static final String ף = String.valueOf(-1);
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";

    /** Id. */
    public final String ן;
    /** Cover. */
    public final Uri נ;
    /** Display name. */
    public final String ס;
    /** Number of items. */
    public long ע;

    public Album(String id, Uri coverUri, String displayName, long count) {
        this.ן = id;
        this.נ = coverUri;
        this.ס = displayName;
        this.ע = count;
    }

    /** Reads the row the cursor is on (bucket_id, uri, bucket_display_name, count). */
    public static Album א(Cursor cursor) {
        String uri = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URI));
        return new Album(
                cursor.getString(cursor.getColumnIndexOrThrow("bucket_id")),
                Uri.parse(uri != null ? uri : ""),
                cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_COUNT)));
    }

    public boolean isAll() {
        return ף.equals(ן);
    }
}

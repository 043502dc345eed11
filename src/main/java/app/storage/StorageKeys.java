/*
 * Exposes a static 24-byte array that is set once when the class loads. The same initializer also
 * reads the external storage directory path twice.
 */
package app.storage;

import android.os.Environment;

public final class StorageKeys {
    public static final byte[] keyBytes;

    static {
        Environment.getExternalStorageDirectory().toString();
        Environment.getExternalStorageDirectory().toString();
        // 24-byte key; placeholder value
        keyBytes = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0
        };
    }
}

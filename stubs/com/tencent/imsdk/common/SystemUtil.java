// Stand-in for the Tencent IM SDK's SystemUtil (com.tencent.imsdk.common.SystemUtil): the in-memory
// IM needs no native library, so loading it always succeeds.
package com.tencent.imsdk.common;

public class SystemUtil {
    private static volatile boolean loaded;

    public static boolean loadIMLibrary() {
        loaded = true;
        return true;
    }

    public static boolean isLibraryLoaded() {
        return loaded;
    }
}

/*
 * Wraps DelegateLastClassLoader creation; the loader searches rootDirectory before delegating to
 * the given parent.
 */
package androidx.webkit.internal;

import dalvik.system.DelegateLastClassLoader;

public final class u5d1_2 {
    public static DelegateLastClassLoader א(
            ClassLoader parentClassLoader, String rootDirectory) {
        return new DelegateLastClassLoader(rootDirectory, parentClassLoader);
    }
}

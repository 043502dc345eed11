/*
 * Builds a PackageManager.ResolveInfoFlags with no bits set, a type available only from API level
 * 33.
 */
package com.adjust.sdk;

import android.content.pm.PackageManager;

public final class u5ef_2 {

    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}

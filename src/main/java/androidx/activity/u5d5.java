/*
 * Wraps the flag value 128 as ApplicationInfoFlags for PackageManager queries.
 */
package androidx.activity;

import android.content.pm.PackageManager;

public final class u5d5 {
    public static PackageManager.ApplicationInfoFlags א() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}

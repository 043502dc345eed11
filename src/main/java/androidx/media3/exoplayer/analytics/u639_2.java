/*
 * Wraps a single PackageManager.requestChecksums call for an installed package, with the listener
 * receiving the result.
 */
package androidx.media3.exoplayer.analytics;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.av1;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class u639_2 {
    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, av1 listener) throws CertificateEncodingException, PackageManager.NameNotFoundException {
        // Passes false for includeSplits and 8 as the required-types value; the package name,
        // trustedInstallers and listener go through as given.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }
}

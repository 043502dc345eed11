/*
 * Static pass-through wrappers over Android media metrics and package manager APIs, each making
 * one platform call with the given arguments and no checks of its own.
 */
package androidx.media3.common.util;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import com.google.android.gms.internal.ads.o6_2;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class MetricsCompat {
    public static TrackChangeEvent.Builder createTrackChangeBuilder(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    public static void requestPackageChecksums(PackageManager packageManager, String str, ArrayList arrayList, o6_2 listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // The false leaves split APKs out, 8 is passed as the required checksum-type flags, and
        // the list names trusted installers. Results arrive asynchronously through the listener,
        // and an unknown package throws NameNotFoundException.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void setPlaybackStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }
}

/*
 * Holds no fields or logic; only a public no-argument constructor is declared.
 */
package androidx.media3.exoplayer.drm;

public final class DrmHelper {
    public DrmHelper() {
    }
}

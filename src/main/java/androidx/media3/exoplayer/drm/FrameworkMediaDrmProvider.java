/*
 * Provider that obtains an ExoMediaDrm for a DRM scheme UUID by delegating to
 * FrameworkMediaDrm.acquireDefault.
 */
package androidx.media3.exoplayer.drm;

import java.util.UUID;

public final class FrameworkMediaDrmProvider implements ExoMediaDrm.Provider {
    @Override // androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.acquireDefault(uuid);
    }
}

/*
 * A supplier whose get returns DefaultPlaybackSessionManager.א() on every call.
 */
package androidx.media3.exoplayer.analytics;

import provider.FirebaseUtils;

public final class u637_2 implements FirebaseUtils {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.א();
    }
}

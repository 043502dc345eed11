/*
 * Serves as a media3 cache key factory and DRM session reference by delegating both to media3's
 * defaults. It also carries static helpers that size protobuf fields and assemble strings with
 * StringBuilder.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.drm.DrmSessionManager;


/**
 * A single class serves several callback interfaces. (Its Facebook SDK feature-check callbacks,
 * kind 7 and the others, were the SDK's own lambdas that nothing in the app creates; the SDK runs
 * its own.)
 */
public final class MediaCallback implements CacheKeyFactory, DrmSessionManager.DrmSessionReference {
    public final int kind;

    public MediaCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Only the first argument is converted to its varint byte length; the rest are added as given,
     * so computeTotalSize(300, 8, 4, 8) is 2 + 8 + 4 + 8 = 22.
     */
    public static int computeTotalSize(int fixed32Size, int fixed64Size, int floatSize, int doubleSize) {
        return CodedOutputStream.computeUInt32SizeNoTag(fixed32Size) +
                fixed64Size + floatSize + doubleSize;
    }

    /**
     * Returns the whole builder text, including anything appended before this call, not just the
     * new key.
     */
    public static String appendKey(final StringBuilder builder, final String longSeparator, final int actualTotal) {
        builder.append(actualTotal);
        builder.append(longSeparator);
        return builder.toString();
    }

    /**
     * A null message is appended by StringBuilder as the text null.
     */
    public static String appendErrorMessage(final Throwable error, final StringBuilder sb) {
        sb.append(error.getMessage());
        return sb.toString();
    }

    /**
     * The number sits between the two strings, so newBuilder(5, "a", "b") holds a5b.
     */
    public static StringBuilder newBuilder(final long value, final String prefix, final String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void appendAll(final StringBuilder builder, final String first, final String recoveryCount, final String chapterId, final String track) {
        builder.append(first);
        builder.append(recoveryCount);
        builder.append(chapterId);
        builder.append(track);
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.EMPTY.release();
    }
}
